/*
 * Declaration for an internal of a library that can't be identified: R8 merged its code into
 * app/adapter/PayloadAdapter (a merged lambda class with a bit-sliced cipher round), and the decompile
 * keeps no name or string that tells which library. Only that unreached code uses it.
 */
package app.adapter;

public class ByteBuffer implements ByteSource {
    public ByteBuffer(byte[] source) {
    }
}
