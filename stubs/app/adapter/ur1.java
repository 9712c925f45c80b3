package app.adapter;

/** Declaration for a shrunk library internal that only unreached library code uses. */
public class ur1 {
}
