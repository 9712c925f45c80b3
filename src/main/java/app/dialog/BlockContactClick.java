/*
 * On click, saves the caller's number to the app database as a blocked contact, then dismisses the
 * dialog and finishes the activity. Any exception is swallowed, and if the insert fails the dialog
 * stays open.
 */
package app.dialog;

import android.app.Activity;
import android.view.View;

import com.norvetra.free.caller.screen.themechanger.ZalviTraModels.ContactModal;
import com.norvetra.free.caller.screen.themechanger.ZalviTraUtils.AppDatabase;

public class BlockContactClick implements View.OnClickListener {
    public final PermissionDialog owner;
    public final String phone;
    public final Activity activity;

    public BlockContactClick(PermissionDialog owner, String phone, Activity activity) {
        this.owner = owner;
        this.phone = phone;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        try {
            ContactModal contactModal = new ContactModal();
            // The number is stored twice, once as given and once as returned by normalizeNumber in
            // the without-country-code field.
            String withoutCountryCode = PermissionUtils.normalizeNumber(this.phone);
            contactModal.setName("UnKnow");
            contactModal.setWithOutCountryCoder(withoutCountryCode);
            contactModal.setPhone(this.phone);
            contactModal.setBlocked(true);
            // The insert comes first, so the dialog closes only after the blocked entry is
            // written.
            AppDatabase.getInstance().getDao().insertContact(contactModal);
            this.owner.dialog.dismiss();
            activity.finish();
        }catch (Exception e){
        }

    }
}
