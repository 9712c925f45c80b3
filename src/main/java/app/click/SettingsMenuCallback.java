/*
 * Ad callback that starts a ready-built intent from the activity of the tapped settings menu item
 * when the ad manager calls back.
 */
package app.click;

import android.content.Intent;

import com.norvetra.free.caller.screen.themechanger.ZalviTraActivity.MainMenuSettingsClick;
import com.norvetra.free.caller.screen.themechanger.NewAdVpn.AdManager;

public final class SettingsMenuCallback implements AdManager.MyCallback {

    public final MainMenuSettingsClick menuItem;
    public final Intent intent;

    public SettingsMenuCallback(MainMenuSettingsClick menuItem, Intent intent) {
        this.menuItem = menuItem;
        this.intent = intent;
    }

    @Override
    public final void callbackCall() {
        menuItem.activity.startActivity(intent);
    }

}
