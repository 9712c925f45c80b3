/* Declaration for a shrunk library internal that only unreached library code uses. */
package p5;

public interface b_2 {
    Object get();
}
