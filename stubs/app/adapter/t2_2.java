/* Stand-in for a shrunk Google Mobile Ads name (not served); there is no ad network, so nothing loads. */
package app.adapter;

import app.ads.AdConfig;

public class t2_2 {
    public t2_2(AdConfig config) {
    }
}
