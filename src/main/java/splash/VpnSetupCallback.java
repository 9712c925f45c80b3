/*
 * Decides what follows the VPN library's setup call. On success it reads VpnPageShow, which
 * defaults to true, so a fresh install opens the VPN screen. Once the flag is false, the splash
 * connects automatically instead. On failure the VPN is skipped and the app-open ad follows, so
 * the splash still ends.
 */
package splash;

import android.content.Intent;

import com.norvetra.free.caller.screen.themechanger.NewAdVpn.ActivityVPN;
import com.norvetra.free.caller.screen.themechanger.ZalviTraActivitySplash;

import prefs.PrefsProvider;
import storage.SharedPrefs;
import unified.vpn.sdk.Callback;
import unified.vpn.sdk.VpnException;
import unified.vpn.sdk.ol;

/**
 * After the VPN login: the VPN screen until it has been shown once ("VpnPageShow", cleared by
 * that screen), then an automatic connect. A failed login goes on without the VPN.
 */
public class VpnSetupCallback implements Callback<ol> {
    public final ZalviTraActivitySplash activity;

    public VpnSetupCallback(ZalviTraActivitySplash activity) {
        this.activity = activity;
    }

    @Override
    public void success(ol user) {
        // Starting ActivityVPN hands the flow to that screen; nothing here goes on to the ad in
        // that branch.
        if (((SharedPrefs) PrefsProvider.get()).getBoolean("VpnPageShow", true)) {
            activity.startActivity(new Intent(activity, ActivityVPN.class));
        } else {
            ZalviTraActivitySplash.connectVpn(activity);
        }
    }

    @Override
    public void failure(VpnException error) {
        ZalviTraActivitySplash.preloadAndShowAppOpenAd(activity);
    }
}
