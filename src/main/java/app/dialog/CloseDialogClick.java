/*
 * Dismisses the owner's dialog and then finishes the activity, swallowing any exception. If
 * dismiss throws, finish is skipped.
 */
package app.dialog;

import android.app.Activity;
import android.view.View;

public class CloseDialogClick implements View.OnClickListener {

    public final PermissionDialog owner;
    public final Activity activity;


    public CloseDialogClick(PermissionDialog owner, Activity activity) {
        this.owner = owner;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        try {
            this.owner.dialog.dismiss();
            activity.finish();
        }catch (Exception e){
        }

    }
}
