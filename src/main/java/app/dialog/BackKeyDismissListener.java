/*
 * Closes the owner's dialog and finishes the activity when the back key is pressed, and returns
 * true for every key, so no key reaches the dialog's default handling.
 */
package app.dialog;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.KeyEvent;

public class BackKeyDismissListener implements DialogInterface.OnKeyListener {
    public final PermissionDialog owner;
    public final Activity activity;

    public BackKeyDismissListener(PermissionDialog owner, Activity activity) {
        this.owner = owner;
        this.activity = activity;
    }

    @Override
    public boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent keyEvent) {
        // Returning true for other keys consumes them as well.
        if (keyCode != KeyEvent.KEYCODE_BACK) {
            return true;
        }
        // Dismiss runs before finish, so the dialog window is closed while its activity is still
        // alive.
        this.owner.dialog.dismiss();
        this.activity.finish();
        return true;
    }
}
