/* Declaration for a shrunk library internal that only unreached library code uses. */
package i1;

public class a_2 {
}
