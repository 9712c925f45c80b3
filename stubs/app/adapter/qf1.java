package app.adapter;

/** Declaration for a shrunk ads-library internal that only unreached library code uses. */
public class qf1 {
    public static ClassLoader a;
}
