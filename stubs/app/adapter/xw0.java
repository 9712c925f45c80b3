package app.adapter;

/** Declaration for a shrunk library internal that only unreached library code uses. */
public interface xw0 {
    void a(Object o);
}
