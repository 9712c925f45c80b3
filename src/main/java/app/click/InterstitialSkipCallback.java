/*
 * Runs after the start-screen interstitial and picks the next screen: the skip screen when the
 * SkipScreenOnOff preference is true, and the main screen otherwise. Both branches start from the
 * activity of the StartAdClickListener it was built with.
 */
package app.click;

import android.app.Activity;
import android.content.Intent;

import com.norvetra.free.caller.screen.themechanger.ZalviTraActivity.MainActivity;
import com.norvetra.free.caller.screen.themechanger.ZalviTraActivity.SkipActivity;
import com.norvetra.free.caller.screen.themechanger.NewAdVpn.AdManager;

import java.util.Objects;

import prefs.PrefsProvider;
import storage.SharedPrefs;

public final class InterstitialSkipCallback implements AdManager.MyCallback {

    public final StartAdClickListener owner;

    public InterstitialSkipCallback(StartAdClickListener owner) {
        this.owner = owner;
    }

    @Override
    public final void callbackCall() {
        StartAdClickListener click = owner;
        Objects.requireNonNull(click);
        Activity activity;
        Intent intent;
        // A missing preference counts as true, so the skip screen is shown by default.
        if (((SharedPrefs) PrefsProvider.get()).getBoolean("SkipScreenOnOff", true)) {
            activity = click.activity;
            intent = new Intent(click.activity, SkipActivity.class);
        } else {
            activity = click.activity;
            intent = new Intent(click.activity, MainActivity.class);
        }
        activity.startActivity(intent);
    }
}
