/*
 * Click handler for the privacy button. It plays the press animation on the tapped view and then
 * leaves the rest to AdManager's privacy method for the start activity.
 */
package app.click;

import android.view.View;

import com.norvetra.free.caller.screen.themechanger.ZalviTraActivity.StartActivity;
import com.norvetra.free.caller.screen.themechanger.NewAdVpn.AdManager;

import app.dialog.ToolbarHelper;

public class PrivacyClickListener implements View.OnClickListener {
    public final StartActivity activity;

    public PrivacyClickListener(StartActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        ToolbarHelper.animatePress(v);
        AdManager.getInstance(activity).privacy(activity);
    }
}
