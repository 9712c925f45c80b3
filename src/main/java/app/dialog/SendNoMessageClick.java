/*
 * Calls the owner's sendSms with null as the message text instead of a fixed reply, then dismisses
 * the dialog and finishes the activity. An exception at any step skips the remaining steps.
 */
package app.dialog;

import android.app.Activity;
import android.view.View;

public class SendNoMessageClick implements View.OnClickListener {
    public final PermissionDialog owner;
    public final Activity activity;
    public final String phone;

    public SendNoMessageClick(PermissionDialog owner, Activity activity, String phone) {
        this.owner = owner;
        this.activity = activity;
        this.phone = phone;
    }


    @Override
    public void onClick(View view) {
        try {
            this.owner.sendSms(this.activity, null, this.phone);
            this.owner.dialog.dismiss();
            activity.finish();
        }catch (Exception e){
        }

    }
}
