/*
 * Serves as the entry and retry point of the splash start. run checks connectivity first, so an
 * offline device never sends the config request and goes straight to the no-internet dialog.
 * RetryClickListener calls run directly after its dialog closes.
 */
package splash;

import com.norvetra.free.caller.screen.themechanger.ZalviTraActivitySplash;
import com.norvetra.free.caller.screen.themechanger.ZalviTraUtils.ZalviTraConnectionUtil;

/** The splash's start step: asks the config server when online, else shows the no-internet dialog. */
public class SplashRunnable implements Runnable {
    public final ZalviTraActivitySplash activity;

    public SplashRunnable(ZalviTraActivitySplash activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (ZalviTraConnectionUtil.isNetworkConnected(activity)) {
            ZalviTraActivitySplash.fetchResponseData(activity);
        } else {
            ZalviTraActivitySplash.showNoInternetDialog(activity);
        }
    }
}
