/*
 * Ends the splash's automatic VPN connect so the start never stalls on the VPN. complete sets the
 * shared connected flag. error leaves the flag as it was. Both go on to the app-open ad.
 */
package splash;

import com.norvetra.free.caller.screen.themechanger.NewAdVpn.ActivityVPN;
import com.norvetra.free.caller.screen.themechanger.ZalviTraActivitySplash;

import unified.vpn.sdk.CompletableCallback;
import unified.vpn.sdk.VpnException;

/** After the automatic VPN connect, connected or not, the app-open ad step follows. */
public class VpnConnectCallback implements CompletableCallback {
    public final ZalviTraActivitySplash activity;

    public VpnConnectCallback(ZalviTraActivitySplash activity) {
        this.activity = activity;
    }

    @Override
    public void complete() {
        // Set before moving on, so screens opened after the ad already see the connection.
        ActivityVPN.isVPNConnect = true;
        ZalviTraActivitySplash.preloadAndShowAppOpenAd(activity);
    }

    @Override
    public void error(VpnException error) {
        ZalviTraActivitySplash.preloadAndShowAppOpenAd(activity);
    }
}
