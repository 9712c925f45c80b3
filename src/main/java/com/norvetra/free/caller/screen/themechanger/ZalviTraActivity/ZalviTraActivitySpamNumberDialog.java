/*
 * Shows a dialog for the number stored under the "Number" preference, offering to add it as a
 * contact, block it or dismiss. The dialog is built from its own layout and stored in the shared
 * PermissionDialog.INSTANCE, after that singleton's earlier dialog is dismissed. Each button and
 * the back key get listener objects that hold the singleton, and for the two action buttons the
 * number, together with this activity. Any exception while building or showing the dialog is
 * swallowed.
 */
package com.norvetra.free.caller.screen.themechanger.ZalviTraActivity;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.norvetra.free.caller.screen.themechanger.R;

import app.click.FullScreenActivity;
import app.dialog.BackKeyDismissListener;
import app.dialog.BlockContactClick;
import app.dialog.DismissAndFinishClick;
import app.dialog.PermissionDialog;
import app.dialog.PrefsHelper;
import app.dialog.ShowContactClick;

import java.util.Objects;

public class ZalviTraActivitySpamNumberDialog extends FullScreenActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.color_call_activity_notify_smsreceived);
        PermissionDialog permissionDialog = PermissionDialog.INSTANCE;
        // Outside the try, so a null INSTANCE throws out of onCreate rather than being swallowed.
        Objects.requireNonNull(permissionDialog);
        try {
            // Closes whatever dialog the singleton still holds before its dialog field is replaced
            // below.
            permissionDialog.dismissDialog();
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View layout = inflater.inflate(R.layout.color_call_dilaog_unknow_number,null);
            builder.setView(layout);

            TextView unknownnumber = layout.findViewById(R.id.unKnowNumber);
            FrameLayout addContacts = layout.findViewById(R.id.btn_addContacts);
            FrameLayout addSpam = layout.findViewById(R.id.btn_addSpam);
            ImageView crossspam = layout.findViewById(R.id.crossSpam);

            // May be null; the text view then keeps its layout text, and the click listeners
            // receive null.
            String unKnownNumberString = PrefsHelper.readPrefString(this, "Number");
            if (unKnownNumberString != null) {
                unknownnumber.setText(unKnownNumberString);
            }

            addContacts.setOnClickListener(new ShowContactClick(permissionDialog, unKnownNumberString, this));
            addSpam.setOnClickListener(new BlockContactClick(permissionDialog, unKnownNumberString, this));
            crossspam.setOnClickListener(new DismissAndFinishClick(permissionDialog, this));

            // Stored on the shared singleton so the click and key listeners, which hold that same
            // object, can reach this dialog.
            permissionDialog.dialog = builder.create();
            permissionDialog.dialog.getWindow().setBackgroundDrawable(this.getResources().getDrawable(R.drawable.color_call_dialog_shape));
            // Taps outside do not close it, so only the buttons and the back-key listener end it.
            permissionDialog.dialog.setCanceledOnTouchOutside(false);
            permissionDialog.dialog.setOnKeyListener(new BackKeyDismissListener(permissionDialog,this));
            // Skipped while the activity is finishing.
            if (!isFinishing()){
                permissionDialog.dialog.show();
            }
        } catch (Exception e) {
        }
    }
}
