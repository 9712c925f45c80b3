package app.adapter;

/** Declaration for a shrunk ads-library internal that only unreached library code uses. */
public class h4_2<T> {
    public h4_2(T value, jk1 entry) {
    }
}
