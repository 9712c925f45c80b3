/*
 * Click handler for the start button. It plays the press animation, then asks AdManager for an
 * interstitial and passes InterstitialSkipCallback, which picks the next screen once the ad flow
 * calls back.
 */
package app.click;

import android.view.View;

import com.norvetra.free.caller.screen.themechanger.ZalviTraActivity.StartActivity;
import com.norvetra.free.caller.screen.themechanger.NewAdVpn.AdManager;

import app.dialog.ToolbarHelper;

public class StartAdClickListener implements View.OnClickListener {
    public final StartActivity activity;

    public StartAdClickListener(StartActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        ToolbarHelper.animatePress(v);
        AdManager.getInstance(activity).callInterstitialAd(new InterstitialSkipCallback(this));
    }
}
