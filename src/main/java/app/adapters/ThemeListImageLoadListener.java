/*
 * Glide request listener for theme list images. Both callbacks return false, so Glide treats each
 * event as unconsumed and still applies the loaded image or its error placeholder itself.
 */
package app.adapters;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

public class ThemeListImageLoadListener implements RequestListener {
    public ThemeListImageLoadListener(ThemeAdapter adapter) {
    }

    @Override
    public boolean onLoadFailed(GlideException e, Object o, Target target, boolean b) {
        return false;
    }

    @Override
    public boolean onResourceReady(Object resource, Object model, Target target, DataSource source, boolean b) {
        Drawable d = (Drawable) resource;
        return false;
    }
}
