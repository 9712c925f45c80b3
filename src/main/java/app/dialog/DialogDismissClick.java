/*
 * Dismisses only the owner's dialog and leaves the activity running.
 */
package app.dialog;

import android.app.Activity;
import android.view.View;

public class DialogDismissClick implements View.OnClickListener {
    public final PermissionDialog owner;
    public final Activity activity;

    public DialogDismissClick(PermissionDialog owner, Activity activity) {
        this.owner = owner;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Dismiss is skipped while the activity is finishing or once the dialog is already hidden,
        // so it never acts on a dead window.
        if (!this.activity.isFinishing() && this.owner.dialog.isShowing()) {
            this.owner.dialog.dismiss();
        }
    }
}
