/*
 * Closes the no-internet dialog and runs SplashRunnable again directly on the click's thread, so
 * connectivity is checked and the config requested once more; a second failure leads back to the
 * no-internet dialog.
 */
package splash;

import android.app.Dialog;
import android.view.View;

import com.norvetra.free.caller.screen.themechanger.ZalviTraActivitySplash;

/** Retry on the no-internet dialog: closes it and runs the start step again. */
public class RetryClickListener implements View.OnClickListener {
    public final ZalviTraActivitySplash activity;
    public final Dialog dialog;

    public RetryClickListener(ZalviTraActivitySplash activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // Dismissed first, so the old dialog does not stay on screen under whatever the retry
        // opens.
        dialog.dismiss();
        new SplashRunnable(activity).run();
    }
}
