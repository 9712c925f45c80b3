/*
 * Deferred launch step for a contact tap: holds the intent ContactClickListener built and starts
 * it from that listener's adapter activity once AdManager calls callbackCall.
 */
package app.adapters;

import android.content.Intent;

import com.norvetra.free.caller.screen.themechanger.NewAdVpn.AdManager;

public final class StartActivityCallback implements AdManager.MyCallback {
    public final ContactClickListener owner;
    public final Intent intent;

    @Override // com.norvetra.free.caller.screen.themechanger.NewAdVpn.AdManager.MyCallback
    public final void callbackCall() {
        ContactClickListener owner = this.owner;
        Intent intent = this.intent;
        owner.adapter.activity.startActivity(intent);
    }

    public StartActivityCallback(ContactClickListener owner, Intent intent) {
        this.owner = owner;
        this.intent = intent;
    }
}
