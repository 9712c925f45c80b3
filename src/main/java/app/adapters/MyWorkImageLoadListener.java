/*
 * Glide request listener for My Work previews that observes load results without handling them.
 */
package app.adapters;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

public class MyWorkImageLoadListener implements RequestListener {
    public MyWorkImageLoadListener(MyWorkAdapter adapter) {
    }

    @Override
    public boolean onLoadFailed(GlideException error, Object model, Target target, boolean isFirst) {
        // Returning false from both callbacks tells Glide the event was not consumed, so it still
        // sets the image, or its error placeholder, on the target.
        return false;
    }

    @Override
    public boolean onResourceReady(Object resource, Object model, Target target, DataSource source, boolean isFirst) {
        Drawable d = (Drawable) resource;
        return false;
    }
}
