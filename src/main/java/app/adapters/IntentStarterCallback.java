/*
 * Ad callback that, when called, starts the held intent from the activity of the owner's adapter.
 * It holds the click listener that created it and the intent built for that click.
 */
package app.adapters;

import android.content.Intent;

import com.norvetra.free.caller.screen.themechanger.NewAdVpn.AdManager;

public final class IntentStarterCallback implements AdManager.MyCallback {


    public final ThemeItemClickListener owner;
    public final Intent intent;

    public IntentStarterCallback(final ThemeItemClickListener owner, final Intent intent) {
        this.owner = owner;
        this.intent = intent;
    }

    @Override
    public final void callbackCall() {
        owner.adapter.activity.startActivity(this.intent);
    }
}
