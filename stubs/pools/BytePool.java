/* Declaration for a shrunk image-library internal that only unreached library code uses. */
package pools;

public class BytePool {
}
