package app.adapter;

/** Declaration for a shrunk ads-library internal that only unreached library code uses. */
public class wj {
    public static mz0 a;
}
