/*
 * Pairs the set-theme activity with an intent built elsewhere, so AdManager can launch it later
 * through callbackCall.
 */
package app.click;

import android.content.Intent;

import com.norvetra.free.caller.screen.themechanger.NewAdVpn.AdManager;
import com.norvetra.free.caller.screen.themechanger.ZalviTraActivity.ZalviTraActivitySetTheme;

/** Starts the set-theme screen's next screen once the interstitial has ended. */
public final class ThemeAdCallback implements AdManager.MyCallback {
    public final ZalviTraActivitySetTheme theme;
    public final Intent intent;

    public ThemeAdCallback(ZalviTraActivitySetTheme theme, Intent intent) {
        this.theme = theme;
        this.intent = intent;
    }

    @Override
    public void callbackCall() {
        // The stored activity is the starting context; the intent is started unchanged.
        theme.startActivity(intent);
    }
}
