/*
 * Closes the update dialog and continues the start at the VPN or app-open ad step. The config is
 * fetched again through MyApplication rather than kept by this listener; only the dialog is held.
 */
package splash;

import android.app.Dialog;
import android.view.View;

import com.norvetra.free.caller.screen.themechanger.MyApplication;
import com.norvetra.free.caller.screen.themechanger.ZalviTraActivitySplash;

/** Skip on the update dialog: closes it and goes on with the start. */
public class SkipClickListener implements View.OnClickListener {
    public final ZalviTraActivitySplash activity;
    public final Dialog dialog;

    public SkipClickListener(ZalviTraActivitySplash activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        ResponseCallback.afterUpdateCheck(activity, MyApplication.instance.getResponseData(activity));
    }
}
