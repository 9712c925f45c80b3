package app.click;

import android.content.Intent;

import com.norvetra.free.caller.screen.themechanger.ZalviTraActivity.MainActivity$e;
import com.norvetra.free.caller.screen.themechanger.NewAdVpn.AdManager;

/**
 * Once the ad callback fires, starts the stored intent from the menu item's enclosing activity.
 */
public final class MainMenuCallback implements AdManager.MyCallback {

    public final MainActivity$e menuItem;
    public final Intent intent;

    public MainMenuCallback(MainActivity$e menuItem, Intent intent) {
        this.menuItem = menuItem;
        this.intent = intent;
    }

    @Override
    public final void callbackCall() {
        menuItem.this$0.startActivity(intent);
    }

}
