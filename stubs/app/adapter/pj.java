/* Declaration for a Google Mobile Ads internal (not served) that only unreached library code uses. */
package app.adapter;

public class pj {
    public pj(Object owner) {
    }

    public static boolean a() {
        return false;
    }

    public void c(String event, Object data) {
    }
}
