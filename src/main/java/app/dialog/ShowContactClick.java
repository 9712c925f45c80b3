/*
 * Opens the system show-or-create-contact screen for the stored number, then dismisses the dialog
 * and finishes the activity.
 */
package app.dialog;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

public class ShowContactClick implements View.OnClickListener {
    public final PermissionDialog owner;
    public final String phone;
    public final Activity activity;

    public ShowContactClick(PermissionDialog owner, String phone, Activity activity) {
        this.owner = owner;
        this.phone = phone;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        try {
            Intent intent = new Intent("com.android.contacts.action.SHOW_OR_CREATE_CONTACT", android.provider.ContactsContract.Contacts.CONTENT_URI);
            // setData replaces the contacts URI passed to the constructor, so the target screen
            // receives the tel: URI.
            intent.setData(Uri.parse("tel:" + this.phone));
            // NEW_TASK lets the contact screen start in its own task while this activity finishes.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            this.activity.startActivity(intent);
            this.owner.dialog.dismiss();
            activity.finish();
        }catch (Exception e){
        }

    }
}
