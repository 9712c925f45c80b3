/* Declaration for a shrunk library internal that only unreached library code uses. */
package n3;

public class r_2 {
    public static r_2 a() {
        return null;
    }

    public boolean b(int width, int height, boolean policy, boolean single) {
        return false;
    }
}
