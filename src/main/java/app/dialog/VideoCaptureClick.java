/*
 * Asks the system camera app to record a video and then closes the PermissionDialog singleton's
 * current dialog.
 */
package app.dialog;

import android.app.Activity;
import android.content.Intent;
import android.provider.MediaStore;
import android.view.View;

public class VideoCaptureClick implements View.OnClickListener {
    public final Activity activity;
    public final PermissionDialog dialog;

    public VideoCaptureClick(PermissionDialog dialog, Activity activity) {
        this.dialog = dialog;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        try {
            Intent takeVideoIntent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
            // resolveActivity returns null when no app handles video capture; nothing is launched
            // then, but the dialog below is still dismissed.
            if (takeVideoIntent.resolveActivity(activity.getPackageManager()) != null) {
                // The result comes back to the activity under request code 1, the same code
                // VideoPickClick uses.
                activity.startActivityForResult(takeVideoIntent, 1);
            }
            if (!activity.isFinishing() && dialog.dialog.isShowing()) {
                dialog.dialog.dismiss();
            }
        } catch (Exception e) {
        }
    }
}
