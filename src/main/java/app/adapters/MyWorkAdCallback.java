/*
 * Deferred navigation for a My Work tile. MyWorkItemClickListener hands this to AdManager's
 * interstitial call, and when AdManager invokes callbackCall the stored intent is started from the
 * adapter's activity.
 */
package app.adapters;

import android.content.Intent;

import com.norvetra.free.caller.screen.themechanger.NewAdVpn.AdManager;

public final class MyWorkAdCallback implements AdManager.MyCallback {
    public final MyWorkItemClickListener owner;
    public final Intent intent;

    public MyWorkAdCallback(MyWorkItemClickListener onClickListener, Intent intent) {
        owner = onClickListener;
        this.intent = intent;
    }

    @Override
    public final void callbackCall() {
        owner.adapter.activity.startActivity(intent);
    }
}
