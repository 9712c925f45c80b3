package app.adapter;

/** Declaration for a shrunk library internal that only PayloadAdapter (reached by no job) uses. */
public class ByteBuffer implements ByteSource {
    public ByteBuffer(byte[] source) {
    }
}
