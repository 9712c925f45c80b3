/*
 * Dismisses the owner's dialog and then finishes the activity. Exceptions are caught and dropped,
 * and if dismiss throws, finish never runs.
 */
package app.dialog;

import android.app.Activity;
import android.view.View;

public class DismissAndFinishClick implements View.OnClickListener {
    public final PermissionDialog owner;
    public final Activity activity;

    public DismissAndFinishClick(PermissionDialog owner, Activity activity) {
        this.owner = owner;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        try {
            this.owner.dialog.dismiss();
            this.activity.finish();
        }catch (Exception e){
        }

    }
}
