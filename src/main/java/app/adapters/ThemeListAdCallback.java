/*
 * Deferred navigation for the theme list. When AdManager invokes callbackCall, the stored intent
 * is started from the activity reached through the click listener's owner.
 */
package app.adapters;

import android.content.Intent;

import com.norvetra.free.caller.screen.themechanger.NewAdVpn.AdManager;

public final class ThemeListAdCallback implements AdManager.MyCallback {
    public final ThemePreviewClickListener owner;
    public final Intent intent;

    public ThemeListAdCallback(ThemePreviewClickListener clickListener, Intent intent) {
        owner = clickListener;
        this.intent = intent;
    }

    @Override
    public final void callbackCall() {
        owner.owner.activity.startActivity(intent);
    }
}
