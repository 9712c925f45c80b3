/*
 * Marks one phone number through the database DAO and then closes the current dialog and its
 * activity. It builds an ActivityTask whose onBackground calls updateBlocked(phone, true) and
 * whose onUiThread dismisses the dialog and finishes the activity.
 */
package app.dialog;

import android.app.Activity;
import android.view.View;

import app.data.ThemeDao;

import com.norvetra.free.caller.screen.themechanger.ZalviTraUtils.AppDatabase;

public class ApplyThemeClick implements View.OnClickListener {

    public final String phone;
    public final PermissionDialog dialog;
    public final Activity activity;

    public ApplyThemeClick(PermissionDialog dialog, Activity activity, String phone) {
        this.dialog = dialog;
        this.activity = activity;
        this.phone = phone;
    }

    @Override
    public void onClick(View v) {
        // The dialog is read through dialog.dialog when the task's UI step runs, so it closes
        // whichever AlertDialog the PermissionDialog singleton holds at that moment.
        new ActivityTask(activity) {
            @Override
            public void onUiThread() {
                // Finish is tied to the dismiss, so nothing closes if the activity is already
                // finishing or the dialog was closed another way.
                if (!activity.isFinishing() && dialog.dialog.isShowing()) {
                    dialog.dialog.dismiss();
                    activity.finish();
                }
            }

            @Override
            public void onBackground() {
                ((ThemeDao) AppDatabase.getInstance().getDao()).updateBlocked(phone, true);
            }
        }.runInBackground();
    }
}
