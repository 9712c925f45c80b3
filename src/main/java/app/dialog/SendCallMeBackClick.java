package app.dialog;

import android.app.Activity;
import android.view.View;

public class SendCallMeBackClick implements View.OnClickListener {
    public final PermissionDialog owner;
    public final Activity activity;
    public final String phone;

    public SendCallMeBackClick(PermissionDialog owner, Activity activity, String phone) {
        this.owner = owner;
        this.activity = activity;
        this.phone = phone;
    }


    @Override
    public void onClick(View view) {
        try {
            // The reply text is passed exactly as written. If sending throws, nothing is closed.
            this.owner.sendSms(this.activity, "I'll call you back.", this.phone);
            this.owner.dialog.dismiss();
            activity.finish();
        }catch (Exception e){
        }

    }
}
