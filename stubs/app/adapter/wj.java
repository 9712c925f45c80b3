/* Declaration for a shrunk ads-library internal that only unreached library code uses. */
package app.adapter;

public class wj {
    public static mz0 a;
}
