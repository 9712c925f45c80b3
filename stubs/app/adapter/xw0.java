/* Declaration for a shrunk library internal that only unreached library code uses. */
package app.adapter;

public interface xw0 {
    void a(Object o);
}
