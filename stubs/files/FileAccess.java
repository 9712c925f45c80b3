/*
 * Declaration for Glide's FileService (package-private in Glide 4.16, so it can't be pointed at), that only
 * the unreached app/imageio/ImageParserContext uses.
 */
package files;

public class FileAccess {
}
