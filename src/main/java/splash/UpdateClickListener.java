/*
 * Sends the user to this app's store listing, built from the running activity's package name. The
 * market: scheme targets an installed store app. When no activity handles it, the
 * ActivityNotFoundException falls back to the web listing. This listener does not dismiss the
 * update dialog.
 */
package splash;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.norvetra.free.caller.screen.themechanger.NewAdVpn.ResponseData;
import com.norvetra.free.caller.screen.themechanger.ZalviTraActivitySplash;

/** Update on the update dialog: opens the app's store page. */
public class UpdateClickListener implements View.OnClickListener {
    public final ZalviTraActivitySplash activity;
    public final ResponseData responseData;

    public UpdateClickListener(ZalviTraActivitySplash activity, ResponseData responseData) {
        this.activity = activity;
        this.responseData = responseData;
    }

    @Override
    public void onClick(View view) {
        try {
            // The market: intent is tried first so an installed store app opens instead of a
            // browser.
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.getPackageName())));
        } catch (ActivityNotFoundException e) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + activity.getPackageName())));
        }
    }
}
