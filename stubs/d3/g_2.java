/* Declaration for a shrunk library internal that only unreached library code uses. */
package d3;

public class g_2<T> {
}
