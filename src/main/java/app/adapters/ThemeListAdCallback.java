package app.adapters;

import android.content.Intent;

import com.norvetra.free.caller.screen.themechanger.NewAdVpn.AdManager;

/**
 * Starts the preview intent from the ThemeListAdapter's activity once AdManager calls
 * callbackCall.
 */
public final class ThemeListAdCallback implements AdManager.MyCallback {
    public final ThemeItemClickListener2 owner;
    public final Intent intent;

    public ThemeListAdCallback(ThemeItemClickListener2 themeItemClickListener2, Intent intent) {
        owner = themeItemClickListener2;
        this.intent = intent;
    }

    @Override
    public final void callbackCall() {
        owner.owner.activity.startActivity(intent);
    }
}
