/*
 * Ad callback that starts an intent the caller has already built, launching it from the profile
 * activity. The destination is fixed before the ad and opened only when the ad flow reports back.
 */
package app.click;

import android.content.Intent;

import com.norvetra.free.caller.screen.themechanger.ZalviTraActivity.ZalviTraActivityProfile;
import com.norvetra.free.caller.screen.themechanger.NewAdVpn.AdManager;

public final class StartIntentCallback implements AdManager.MyCallback {
    public final ZalviTraActivityProfile profile;
    public final Intent intent;

    public StartIntentCallback(ZalviTraActivityProfile zalviTraActivityProfile, Intent intent) {
        this.profile = zalviTraActivityProfile;
        this.intent = intent;
    }

    @Override
    public final void callbackCall() {
        this.profile.startActivity(this.intent);
    }
}
