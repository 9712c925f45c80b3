package i2;

/** Declaration for a shrunk library internal that only unreached library code uses. */
public class d_2 extends RuntimeException {
    public d_2(String message) {
        super(message);
    }
}
