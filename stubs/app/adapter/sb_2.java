/* Stand-in for a shrunk Google Mobile Ads name (not served); there is no ad network, so nothing loads. */
package app.adapter;

import android.content.Context;

public class sb_2 {
    public sb_2(rv1 manager, Context context, int kind, Object extra) {
    }
}
