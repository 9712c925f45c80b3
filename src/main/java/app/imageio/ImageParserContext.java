/*
 * Bundles in one object the pieces needed to read image headers: a list of Glide header parsers, a
 * stream factory, Glide's byte array pool and a content resolver.
 */
package app.imageio;

import android.content.ContentResolver;

import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

import files.FileAccess;

import java.util.List;

public class ImageParserContext {

    /**
     * Static, so it is created once when the class loads and shared by every instance.
     */
    public static final FileAccess emptyOptions = new FileAccess();
    public final List<ImageHeaderParser> parsers;
    public final StreamFactory streamFactory;
    public final ArrayPool arrayPool;
    public final ContentResolver contentResolver;

    /**
     * Each argument is kept as passed, with no null checks or copies.
     */
    public ImageParserContext(List<ImageHeaderParser> parsers, StreamFactory streamFactory, ArrayPool arrayPool, ContentResolver contentResolver) {
        this.streamFactory = streamFactory;
        this.arrayPool = arrayPool;
        this.contentResolver = contentResolver;
        this.parsers = parsers;
    }

}
