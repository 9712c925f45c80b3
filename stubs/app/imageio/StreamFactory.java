package app.imageio;

/** Declaration for a shrunk image-library internal that only unreached library code uses. */
public class StreamFactory {
}
