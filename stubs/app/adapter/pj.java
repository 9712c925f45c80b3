package app.adapter;

/** Declaration for a shrunk ads-library internal that only unreached library code uses. */
public class pj {
    public pj(Object owner) {
    }

    public static boolean a() {
        return false;
    }

    public void c(String event, Object data) {
    }
}
