/* Stand-in for a shrunk Google Mobile Ads internal (not served); no ad network. */
package app.adapter;

import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.util.TypedValue;

public class lj {
    public static final Handler b = new Handler(Looper.getMainLooper());

    public static int a(DisplayMetrics metrics, int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, metrics);
    }
}
