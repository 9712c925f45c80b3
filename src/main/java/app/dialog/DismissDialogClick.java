/*
 * Closes the PermissionDialog singleton's current dialog on click; the activity stays open and no
 * data is changed.
 */
package app.dialog;

import android.app.Activity;
import android.view.View;

public class DismissDialogClick implements View.OnClickListener {

    public final PermissionDialog dialog;
    public final Activity activity;

    public DismissDialogClick(PermissionDialog dialog, Activity activity) {
        this.dialog = dialog;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Does nothing once the activity is finishing or the dialog is gone.
        if (!activity.isFinishing() && dialog.dialog.isShowing()) {
            dialog.dialog.dismiss();
        }
    }
}
