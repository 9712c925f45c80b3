/* Declaration for a shrunk image-library internal that only unreached library code uses. */
package app.imageio;

public class StreamFactory {
}
