/* Declaration for a shrunk library internal that only unreached library code uses. */
package i2;

public class a_2 {
    public static String p;
    public static int q;
}
