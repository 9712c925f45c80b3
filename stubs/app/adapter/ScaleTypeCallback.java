/* Declaration for a shrunk ads-library internal that only unreached library code uses. */
package app.adapter;

import android.widget.ImageView;

public interface ScaleTypeCallback {
    void onScaleType(ImageView.ScaleType scaleType);
}
