package app.adapter;

import app.adsdk.AdMediaContent;

/** Declaration for a shrunk ads-library internal that only unreached library code uses. */
public interface MediaContentCallback {
    void onMediaContent(AdMediaContent content);
}
