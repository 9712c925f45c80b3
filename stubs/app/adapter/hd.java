package app.adapter;

import android.graphics.drawable.Drawable;

/** Stand-in for a shrunk Google Mobile Ads name (not served); there is no ad network, so nothing loads. */
public class hd {
    public Drawable b;
}
