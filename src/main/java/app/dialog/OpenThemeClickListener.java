/*
 * Click handler that opens ZalviTraActivitySetTheme for a theme id and contact number, then closes
 * the dialog and its activity.
 */
package app.dialog;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.norvetra.free.caller.screen.themechanger.ZalviTraActivity.ZalviTraActivitySetTheme;

public class OpenThemeClickListener implements View.OnClickListener {
  public final PermissionDialog dialogHolder;
  public final Activity activity;
  public final int themeId;
  public final String contactNumber;

  public OpenThemeClickListener(
      PermissionDialog dialogHolder, Activity activity, int themeId, String contactNumber) {
    this.dialogHolder = dialogHolder;
    this.activity = activity;
    this.themeId = themeId;
    this.contactNumber = contactNumber;
  }

  /**
   * The extra keys must match the ones ZalviTraActivitySetTheme reads.
   */
  @Override
  public void onClick(View v) {
    // The new screen receives themeId, previewTheme false, downloadTheme true and the contact
    // number.
    Intent setThemeActivity = new Intent(activity, ZalviTraActivitySetTheme.class);
    setThemeActivity.putExtra("primaryKey", themeId);
    setThemeActivity.putExtra("previewTheme", false);
    setThemeActivity.putExtra("downloadTheme", true);
    setThemeActivity.putExtra("contactNumber", contactNumber);
    activity.startActivity(setThemeActivity);

    // The activity finishes only together with the dismiss. If the dialog is hidden or the
    // activity is already finishing, the current activity is left as it is after the new screen
    // starts.
    if (!activity.isFinishing() && dialogHolder.dialog.isShowing()) {
      dialogHolder.dialog.dismiss();
      activity.finish();
    }
  }
}
