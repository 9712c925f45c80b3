/* Stand-in for a shrunk Google Mobile Ads name (not served): makes the native-ad loader builder. */
package app.adapter;

import android.content.Context;

public class xs1 {
    public xs1(ps1 factory, Context context, String adUnitId, ea_2 options) {
    }

    public Object b(Context context, boolean flag) {
        return new ot1();
    }
}
