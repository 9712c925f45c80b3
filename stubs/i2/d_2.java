/* Declaration for a shrunk library internal that only unreached library code uses. */
package i2;

public class d_2 extends RuntimeException {
    public d_2(String message) {
        super(message);
    }
}
