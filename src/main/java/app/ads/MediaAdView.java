/*
 * Deprecated frame layout that stores a media content and an image scale type, and passes each to
 * its callback when it is set. The has flags record that a setter ran, even when the value passed
 * was null. When no callback is attached, the value is only stored in the fields.
 */
package app.ads;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;

import app.adapter.MediaContentCallback;
import app.adapter.ScaleTypeCallback;

import app.adsdk.AdMediaContent;

@Deprecated
public class MediaAdView extends FrameLayout {
    public ImageView.ScaleType scaleType;

    public boolean hasMediaContent;
    public boolean hasScaleType;

    public AdMediaContent mediaContent;

    public MediaContentCallback mediaContentListener;
    public ScaleTypeCallback scaleTypeListener;

    public MediaAdView(Context context) {
        super(context);
    }

    public void setImageScaleType(ImageView.ScaleType scaleType) {
        this.hasScaleType = true;
        this.scaleType = scaleType;
        ScaleTypeCallback scaleTypeListener = this.scaleTypeListener;
        if (scaleTypeListener != null) {
            scaleTypeListener.onScaleType(scaleType);
        }
    }

    public void setMediaContent(AdMediaContent mediaContent) {
        this.hasMediaContent = true;
        this.mediaContent = mediaContent;
        MediaContentCallback mediaContentListener = this.mediaContentListener;
        if (mediaContentListener != null) {
            mediaContentListener.onMediaContent(mediaContent);
        }
    }

}
