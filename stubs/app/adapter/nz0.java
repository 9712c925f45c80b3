package app.adapter;

/** Declaration for a shrunk ads-library internal that only unreached library code uses. */
public interface nz0<V> {
}
