/* Declaration for a shrunk library internal that only unreached library code uses. */
package codec;

public class IntCodec {
    public static long decode(int offset, int width, int[] data) {
        return 0;
    }
}
