/*
 * Click handler for the more-apps button. After the press animation, it shows an interstitial
 * whose callback opens the more-apps screen, but only when the app's response data lists at least
 * one custom ad. Otherwise it shows a short toast.
 */
package app.click;

import android.view.View;
import android.widget.Toast;

import com.norvetra.free.caller.screen.themechanger.ZalviTraActivity.StartActivity;
import com.norvetra.free.caller.screen.themechanger.MyApplication;
import com.norvetra.free.caller.screen.themechanger.NewAdVpn.AdManager;

import app.dialog.ToolbarHelper;

public class MoreAppsClickListener implements View.OnClickListener {
    public final StartActivity activity;

    public MoreAppsClickListener(StartActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        ToolbarHelper.animatePress(view);
        // The response data must hold a non-null custom ads list for this size check.
        if (MyApplication.instance.getResponseData(activity).getCustomadsData().size() > 0) {
            AdManager.getInstance(activity).callInterstitialAd(new MoreAppsCallback(this));
        } else {
            Toast.makeText(activity, "No Apps Available.", Toast.LENGTH_SHORT).show();
        }
    }
}
