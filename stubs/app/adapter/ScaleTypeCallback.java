/* Declaration for a Google Mobile Ads internal (not served) that only unreached library code uses. */
package app.adapter;

import android.widget.ImageView;

public interface ScaleTypeCallback {
    void onScaleType(ImageView.ScaleType scaleType);
}
