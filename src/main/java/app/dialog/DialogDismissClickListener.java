/*
 * Click handler that asks PermissionUtils to request permissions for the activity, then closes the
 * holder's dialog.
 */
package app.dialog;

import android.app.Activity;
import android.view.View;

public class DialogDismissClickListener implements View.OnClickListener {
  public final PermissionDialog dialogHolder;
  public final Activity activity;

  public DialogDismissClickListener(PermissionDialog dialogHolder, Activity activity) {
    this.dialogHolder = dialogHolder;
    this.activity = activity;
  }
  @Override
  public void onClick(View v) {
    PermissionUtils.requestPermissions(activity);
    // The dismiss is skipped when the activity is finishing or the dialog is already hidden, but
    // the permission request above still runs.
    if (!activity.isFinishing() && dialogHolder.dialog.isShowing()) {
      dialogHolder.dialog.dismiss();
    }
  }
}
