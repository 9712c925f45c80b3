package codec;

/** Declaration for a shrunk library internal that only unreached library code uses. */
public class IntCodec {
    public static long decode(int offset, int width, int[] data) {
        return 0;
    }
}
