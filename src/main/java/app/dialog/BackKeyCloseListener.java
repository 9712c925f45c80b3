package app.dialog;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.KeyEvent;

public class BackKeyCloseListener implements DialogInterface.OnKeyListener {
    public final PermissionDialog owner;
    public final Activity activity;

    public BackKeyCloseListener(PermissionDialog owner, Activity activity) {
        this.owner = owner;
        this.activity = activity;
    }

    @Override
    public boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent keyEvent) {
        // Only back closes the dialog. Every key is reported as handled, even when
        // dismiss or finish throws.
        if (keyCode != KeyEvent.KEYCODE_BACK) {
            return true;
        }
        try {
            this.owner.dialog.dismiss();
            this.activity.finish();
            return true;
        }catch (Exception e){
        }
        return true;
    }
}
