package app.adapter;

/** Declaration for a shrunk library internal that only unreached library code uses. */
public interface ui0 {
    void c(Object o);

    void g();
}
