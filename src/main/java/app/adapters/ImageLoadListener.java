/*
 * Glide request listener that hides a theme row's progress bar once its image is ready. Both
 * callbacks return false, so Glide still applies the image or the error to the target itself. The
 * adapter passed to the constructor is not kept.
 */
package app.adapters;

import android.view.View;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

public class ImageLoadListener implements RequestListener {
    public final ThemeListAdapter.ThemeViewHolder holder;

    public ImageLoadListener(final ThemeListAdapter adapter, final ThemeListAdapter.ThemeViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public boolean onLoadFailed(GlideException exception, Object model, Target target, boolean isFirstResource) {
        return false;
    }

    @Override
    public boolean onResourceReady(Object resource, Object model, Target target, DataSource source, boolean isFirstResource) {
        holder.progressBar.setVisibility(View.GONE);
        return false;
    }
}
