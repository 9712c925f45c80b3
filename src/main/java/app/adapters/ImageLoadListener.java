package app.adapters;

import android.view.View;

import app.engine.LoadException;
import app.request.LoadListener;
import app.source.LoadSource;
import app.target.LoadTarget;

/**
 * Hides the row's progress bar once the image is ready. On failure the bar stays visible. The
 * adapter argument is not kept.
 */
public class ImageLoadListener implements LoadListener {
    public final ImageAdapter.ImageViewHolder holder;

    public ImageLoadListener(final ImageAdapter adapter, final ImageAdapter.ImageViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public boolean onLoadFailed(LoadException exception, Object model, LoadTarget target, boolean isFirstResource) {
        return false;
    }

    @Override
    public boolean onResourceReady(Object resource, Object model, LoadTarget target, LoadSource source, boolean isFirstResource) {
        holder.progressBar.setVisibility(View.GONE);
        return false;
    }
}
