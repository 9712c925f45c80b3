/* Declaration for a shrunk library internal that only unreached library code uses. */
package g3;

public interface v_2<T> {
}
