package app.adapter;

/** Declaration for a shrunk ads-library internal that only unreached library code uses. */
public interface hk<T> {
    void a(T value);
}
