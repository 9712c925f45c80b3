/* Declaration for a shrunk library internal that only unreached library code uses. */
package app.adapter;

public class xt {
    public void a() {
    }

    public void b() {
    }
}
