package app.adapter;

import android.widget.ImageView;

/** Declaration for a shrunk ads-library internal that only unreached library code uses. */
public interface ScaleTypeCallback {
    void onScaleType(ImageView.ScaleType scaleType);
}
