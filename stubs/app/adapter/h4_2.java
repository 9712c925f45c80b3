/* Declaration for a shrunk ads-library internal that only unreached library code uses. */
package app.adapter;

public class h4_2<T> {
    public h4_2(T value, jk1 entry) {
    }
}
