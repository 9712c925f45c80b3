/*
 * Closes the dialog held by the PermissionDialog singleton when clicked, leaving the activity open
 * and touching no stored data.
 */
package app.dialog;

import android.app.Activity;
import android.view.View;

public class DismissClick implements View.OnClickListener {
    public final Activity activity;
    public final PermissionDialog dialog;

    public DismissClick(PermissionDialog dialog, Activity activity) {
        this.dialog = dialog;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Skipped if the activity is finishing or the dialog already closed.
        if (!activity.isFinishing() && dialog.dialog.isShowing()) {
            dialog.dialog.dismiss();
        }
    }


}
