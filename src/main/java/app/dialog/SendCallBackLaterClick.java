/*
 * Sends the fixed reply "Can you call back later?" to the stored number through the owner's
 * sendSms, then dismisses the dialog and finishes the activity. An exception at any step skips the
 * remaining steps.
 */
package app.dialog;

import android.app.Activity;
import android.view.View;

public class SendCallBackLaterClick implements View.OnClickListener {
    public final PermissionDialog owner;
    public final Activity activity;
    public final String phone;

    public SendCallBackLaterClick(PermissionDialog owner, Activity activity, String phone) {
        this.owner = owner;
        this.activity = activity;
        this.phone = phone;
    }


    @Override
    public void onClick(View view) {
        try {
            this.owner.sendSms(this.activity, "Can you call back later?", this.phone);
            this.owner.dialog.dismiss();
            activity.finish();
        }catch (Exception e){
        }

    }
}
