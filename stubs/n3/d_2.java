/*
 * Declaration for Glide's BitmapImageDecoderResourceDecoder under its shrunk name. m3/a_2 casts
 * itself to it ("(d_2) this"), which cannot compile against Glide 4.16's final class, unrelated
 * to m3.a_2 and with its pool private; so this one declaration stays.
 */
package n3;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

public abstract class d_2 extends m3.a_2<android.graphics.Bitmap> {
    public BitmapPool b;
}
