/* Declaration for a shrunk library internal that only unreached library code uses. */
package s9;

public interface b_2 {
    String a();
}
