/* Declaration for a Google Mobile Ads internal (not served) that only unreached library code uses. */
package app.adapter;

import app.adsdk.AdMediaContent;

public interface MediaContentCallback {
    void onMediaContent(AdMediaContent content);
}
