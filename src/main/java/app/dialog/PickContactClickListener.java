/*
 * Click handler that starts a phone-contact picker with request code 101, then closes the dialog.
 */
package app.dialog;

import android.app.Activity;
import android.content.Intent;
import android.provider.ContactsContract;
import android.view.View;

public class PickContactClickListener implements View.OnClickListener {
  public final PermissionDialog dialogHolder;
  public final Activity activity;

  public PickContactClickListener(PermissionDialog dialogHolder, Activity activity) {
    this.dialogHolder = dialogHolder;
    this.activity = activity;
  }
  @Override
  public void onClick(View v) {
    // Any exception, such as no app handling the pick, is swallowed, and the dialog then stays
    // open.
    try {
      Intent intent = new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI);
      intent.setType(ContactsContract.CommonDataKinds.Phone.CONTENT_TYPE);
      // The result comes back to this activity's onActivityResult under request code 101, which
      // must match there.
      activity.startActivityForResult(intent, 101);

      if (!activity.isFinishing() && dialogHolder.dialog.isShowing()) {
        dialogHolder.dialog.dismiss();
      }
    } catch (Exception e) {
    }
  }
}
