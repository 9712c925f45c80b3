/*
 * Click handler that only closes the holder's dialog, and only when the activity is not finishing
 * and the dialog is showing.
 */
package app.dialog;

import android.app.Activity;
import android.view.View;

public class DismissClickListener implements View.OnClickListener {
  /**
   * dialogHolder.dialog is read at click time, so it must be set before the first click.
   */
  public final PermissionDialog dialogHolder;
  public final Activity activity;

  public DismissClickListener(PermissionDialog dialogHolder, Activity activity) {
    this.dialogHolder = dialogHolder;
    this.activity = activity;
  }
  @Override
  public void onClick(View v) {
    if (!activity.isFinishing() && dialogHolder.dialog.isShowing()) {
      dialogHolder.dialog.dismiss();
    }
  }
}
