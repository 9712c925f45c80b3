/*
 * Ad-completion callback that opens the exit screen from the activity held by the SkipActivity
 * exit listener it was built with.
 */
package app.click;

import android.content.Intent;

import com.norvetra.free.caller.screen.themechanger.ZalviTraActivity.ZalviTraActivityExit;
import com.norvetra.free.caller.screen.themechanger.ZalviTraActivity.SkipActivity;
import com.norvetra.free.caller.screen.themechanger.NewAdVpn.AdManager;

public final class ExitNavigator implements AdManager.MyCallback {
    public final SkipActivity.ExitClickListener owner;

    public ExitNavigator(SkipActivity.ExitClickListener owner) {
        this.owner = owner;
    }

    @Override
    public final void callbackCall() {
        this.owner.activity.startActivity(new Intent(this.owner.activity, ZalviTraActivityExit.class));
    }
}
