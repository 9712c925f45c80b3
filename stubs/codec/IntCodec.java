/*
 * Declaration for an internal of a library that can't be identified: R8 merged its code into the library
 * half of app/click/MoreAppsCallback, and the decompile keeps no name or string that tells which library.
 * Only that unreached code uses it.
 */
package codec;

public class IntCodec {
    public static long decode(int offset, int width, int[] data) {
        return 0;
    }
}
