/* Declaration for a shrunk ads-library internal that only unreached library code uses. */
package app.adapter;

import app.adsdk.AdMediaContent;

public interface MediaContentCallback {
    void onMediaContent(AdMediaContent content);
}
