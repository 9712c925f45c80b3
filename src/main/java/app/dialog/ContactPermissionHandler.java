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

public class ContactPermissionHandler extends androidx.fragment.app.t_2 {
  public final PermissionDialog dialogHolder;
  public final Activity activity;

  public ContactPermissionHandler(PermissionDialog dialogHolder, Activity activity) {
    this.dialogHolder = dialogHolder;
    this.activity = activity;
  }

  /**
   * Contact results are ignored here.
   */
  @Override
  public void e(Context context, ArrayList<String> contactNumbers) {
  }

  /**
   * enable2Text and image2 are static, so they must already be set on PermissionDialog.
   */
  @Override
  public void i() {
    PermissionDialog.enable2Text.setVisibility(View.GONE);
    PermissionDialog.image2.setVisibility(View.VISIBLE);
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
