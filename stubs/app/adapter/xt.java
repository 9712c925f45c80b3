package app.adapter;

/** Declaration for a shrunk library internal that only unreached library code uses. */
public class xt {
    public void a() {
    }

    public void b() {
    }
}
