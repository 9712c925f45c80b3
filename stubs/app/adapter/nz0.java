/* Declaration for a shrunk ads-library internal that only unreached library code uses. */
package app.adapter;

public interface nz0<V> {
}
