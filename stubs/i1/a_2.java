package i1;

/** Declaration for a shrunk library internal that only unreached library code uses. */
public class a_2 {
}
