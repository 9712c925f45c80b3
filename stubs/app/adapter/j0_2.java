/* Stand-in for a shrunk Google Mobile Ads name (not served); there is no ad network, so nothing loads. */
package app.adapter;

import android.content.Context;


public class j0_2 {
    public static final a0_2<Boolean> a3 = new a0_2<>(false);

    public static void a(Context context) {
    }
}
