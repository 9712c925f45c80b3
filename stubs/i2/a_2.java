package i2;

/** Declaration for a shrunk library internal that only unreached library code uses. */
public class a_2 {
    public static String p;
    public static int q;
}
