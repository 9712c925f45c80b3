/*
 * Opens a chooser for picking a video and then closes the PermissionDialog singleton's current
 * dialog.
 */
package app.dialog;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

public class VideoPickClick implements View.OnClickListener {
    public final Activity activity;
    public final PermissionDialog dialog;

    public VideoPickClick(PermissionDialog dialog, Activity activity) {
        this.dialog = dialog;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        try{
            Intent galleryIntent = new Intent(Intent.ACTION_PICK);
            galleryIntent.setType("video/*");
            // setAction replaces the ACTION_PICK set above, so the launched intent is GET_CONTENT
            // limited to video types.
            galleryIntent.setAction("android.intent.action.GET_CONTENT");
            // The chooser titled Select Video lets the user pick among apps, and the result
            // arrives under request code 1.
            activity.startActivityForResult(Intent.createChooser(galleryIntent, "Select Video"), 1);
            if (!activity.isFinishing() && dialog.dialog.isShowing()) {
                dialog.dialog.dismiss();
            }
        } catch (Exception e) {
        }
    }
}
