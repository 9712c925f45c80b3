/*
 * Handles the answer to a permission request run through the permissions library. On a grant it
 * switches the setup dialog's second row to its done image and posts "check29" on
 * ZalviTraActivityMain.eventBus. It then asks the dialog to dismiss for this activity and queues
 * the contact-loading WorkerTask while Is_Contact_Load is not yet true.
 */
package app.dialog;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.work.ExistingWorkPolicy;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import com.norvetra.free.caller.screen.themechanger.ZalviTraActivity.ZalviTraActivityMain;
import com.norvetra.free.caller.screen.themechanger.ZalviTraService.WorkerTask;

import java.util.ArrayList;

public class ContactPermissionHandler extends com.nabinbhandari.android.permissions.PermissionHandler {
  /**
   * The dialog whose dismissIfPermitted runs once the grant arrives.
   */
  public final PermissionDialog dialogHolder;
  public final Activity activity;

  public ContactPermissionHandler(PermissionDialog dialogHolder, Activity activity) {
    this.dialogHolder = dialogHolder;
    this.activity = activity;
  }

  /**
   * A denial is ignored here.
   */
  @Override
  public void onDenied(Context context, ArrayList<String> deniedPermissions) {
  }

  /**
   * enable2Text and image2 are static, so they must already be set on PermissionDialog.
   */
  @Override
  public void onGranted() {
    PermissionDialog.enable2Text.setVisibility(View.GONE);
    PermissionDialog.image2.setVisibility(View.VISIBLE);
    // Posted before the dismiss call, so bus subscribers hear of the grant while the dialog may
    // still be showing.
    ZalviTraActivityMain.eventBus.post("check29");
    dialogHolder.dismissIfPermitted(activity);
    // Work is queued only until Is_Contact_Load reads true. KEEP leaves any pending or running
    // "worker_task" in place, so repeated calls queue at most one.
    if (!PrefsHelper.readThemeBoolean(activity, "Is_Contact_Load")) {
      WorkManager.getInstance(activity)
          .enqueueUniqueWork("worker_task", ExistingWorkPolicy.KEEP,
              new OneTimeWorkRequest.Builder(WorkerTask.class).addTag("worker_task").build());
    }
  }
}
