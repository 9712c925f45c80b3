/*
 * Opens a dialog of quick SMS reply options as soon as the activity is created. It reuses the
 * shared PermissionDialog singleton: any dialog the singleton already holds is dismissed, then the
 * new AlertDialog is stored in its dialog field. The click and key listeners each receive that
 * singleton and this activity, so they all act on the same dialog. Each reply option listener also
 * gets the phone number read from preferences under the key Number.
 */
package com.norvetra.free.caller.screen.themechanger.ZalviTraActivity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.cardview.widget.CardView;

import app.click.FullScreenActivity;
import app.dialog.BackKeyCloseListener;
import app.dialog.CloseDialogClick;
import app.dialog.PermissionDialog;
import app.dialog.PrefsHelper;
import app.dialog.SendCallBackLaterClick;
import app.dialog.SendCallMeBackClick;
import app.dialog.SendNoMessageClick;
import app.dialog.SendTextReplyClick;

import com.norvetra.free.caller.screen.themechanger.R;

import java.util.Objects;

public class ZalviTraActivityNotifySMS extends FullScreenActivity {
    @Override 
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.color_call_activity_notify_sms);
        PermissionDialog permissionDialog = PermissionDialog.INSTANCE;
        // This check sits before the try block, so a null singleton throws instead of being
        // swallowed.
        Objects.requireNonNull(permissionDialog);
        try {
            // A dialog already held by the singleton is dismissed before its reference is replaced
            // below.
            permissionDialog.dismissDialog();
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            View dialogView = ((LayoutInflater) getSystemService("layout_inflater")).inflate(R.layout.color_call_dialog_send_sms, null);
            builder.setView(dialogView);
            // Read once and handed to all four message listeners, so they share the same number.
            String readPrefString = PrefsHelper.readPrefString(this, "Number");
            ((TextView) dialogView.findViewById(R.id.msg1)).setOnClickListener(new SendTextReplyClick(permissionDialog, this, readPrefString));
            ((TextView) dialogView.findViewById(R.id.msg2)).setOnClickListener(new SendCallBackLaterClick(permissionDialog, this, readPrefString));
            ((TextView) dialogView.findViewById(R.id.msg3)).setOnClickListener(new SendCallMeBackClick(permissionDialog, this, readPrefString));
            ((LinearLayout) dialogView.findViewById(R.id.addNewMsg)).setOnClickListener(new SendNoMessageClick(permissionDialog, this, readPrefString));
            ((CardView) dialogView.findViewById(R.id.crossServiceDialog)).setOnClickListener(new CloseDialogClick(permissionDialog, this));
            AlertDialog dialog = builder.create();
            // Stored on the singleton so the listeners, which receive only the singleton, can
            // reach this dialog.
            permissionDialog.dialog = dialog;
            dialog.getWindow().setBackgroundDrawable(getResources().getDrawable(R.drawable.color_call_dialog_shape));
            // Touches outside the dialog do not cancel it; the back key is routed to
            // BackKeyCloseListener instead.
            permissionDialog.dialog.setCanceledOnTouchOutside(false);
            permissionDialog.dialog.setOnKeyListener(new BackKeyCloseListener(permissionDialog, this));
            // Showing is skipped while the activity is finishing, and any exception during setup
            // is swallowed, so in either case no dialog appears.
            if (!isFinishing()) {
                permissionDialog.dialog.show();
            }
        } catch (Exception e) {
        }
    }
}
