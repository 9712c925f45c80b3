/*
 * Passes the ad manager's completion signal on to the splash: once the app-open ad step ends,
 * callbackCall moves the splash on through openNextScreen.
 */
package splash;

import com.norvetra.free.caller.screen.themechanger.NewAdVpn.AdManager;
import com.norvetra.free.caller.screen.themechanger.ZalviTraActivitySplash;

/** After the app-open ad: the first enabled screen. */
public class AppOpenAdCallback implements AdManager.MyCallback {
    public final ZalviTraActivitySplash activity;

    public AppOpenAdCallback(ZalviTraActivitySplash activity) {
        this.activity = activity;
    }

    @Override
    public void callbackCall() {
        activity.openNextScreen();
    }
}
