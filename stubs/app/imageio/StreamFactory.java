/*
 * Declaration for Glide's ThumbnailQuery (package-private in Glide 4.16, so it can't be pointed at), that only
 * the unreached app/imageio/ImageParserContext uses.
 */
package app.imageio;

public class StreamFactory {
}
