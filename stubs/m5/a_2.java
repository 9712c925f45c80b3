/* Stand-in for Google Mobile Ads' InterstitialAd (not served): a load ends in the no-fill callback. */
package m5;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import d5.f_2;
import d5.m_2;
import d5.o_2;

public class a_2 {
    public m_2 callback;

    public static void a(Context context, String adUnitId, f_2 request, b_2 loadCallback) {
        new Handler(Looper.getMainLooper()).post(() -> loadCallback.onAdFailedToLoad(new o_2()));
    }

    public void b(m_2 callback) {
        this.callback = callback;
    }

    public void c(Activity activity) {
    }
}
