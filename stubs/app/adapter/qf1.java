/* Declaration for a shrunk ads-library internal that only unreached library code uses. */
package app.adapter;

public class qf1 {
    public static ClassLoader a;
}
