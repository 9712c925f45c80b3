/* Stand-in for Google Mobile Ads' MediaView (not served): the tree's MediaAdView, inflatable. */
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.util.AttributeSet;

import app.ads.MediaAdView;

public class MediaView extends MediaAdView {
    public MediaView(Context context, AttributeSet attrs) {
        // The attrs argument is dropped, so XML attributes are not applied as Google Mobile Ads
        // applies them.
        super(context);
    }
}
