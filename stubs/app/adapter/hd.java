/* Stand-in for a shrunk Google Mobile Ads name (not served); there is no ad network, so nothing loads. */
package app.adapter;

import android.graphics.drawable.Drawable;

public class hd {
    public Drawable b;
}
