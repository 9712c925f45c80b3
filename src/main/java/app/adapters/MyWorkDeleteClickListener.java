/*
 * Opens a confirm-delete dialog for one saved theme. The dialog is held in the shared
 * PermissionDialog.INSTANCE, whose previous dialog is dismissed first so that only one is tracked.
 * Its delete button gets ThemeDeleteClick with the theme's image URI and id, and its cancel button
 * gets DialogDismissClick.
 */
package app.adapters;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import app.dialog.DialogDismissClick;
import app.dialog.PermissionDialog;
import app.dialog.ThemeDeleteClick;

import com.norvetra.free.caller.screen.themechanger.ZalviTraModels.ImageModal;
import com.norvetra.free.caller.screen.themechanger.R;

public class MyWorkDeleteClickListener implements View.OnClickListener {
    public final MyWorkAdapter adapter;
    public final ImageModal modal;

    public MyWorkDeleteClickListener(MyWorkAdapter adapter, ImageModal modal) {
        this.adapter = adapter;
        this.modal = modal;
    }

    @Override
    public void onClick(View view) {
        PermissionDialog permissionDialog = PermissionDialog.INSTANCE;
        Activity activity = adapter.activity;
        // The id and URI are captured before the dialog is built, so the click handlers receive
        // this tile's theme.
        int id = modal.getId();
        String imageUri = modal.getImageUri();

        try {
            permissionDialog.dismissDialog();
            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            @SuppressLint("InflateParams")
            View layout = ((LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.color_call_dialog_delete_theme, null);
            builder.setView(layout);
            ((TextView) layout.findViewById(R.id.deleteTheme)).setOnClickListener(new ThemeDeleteClick(permissionDialog, activity, imageUri, id));
            ((TextView) layout.findViewById(R.id.cancelTheme)).setOnClickListener(new DialogDismissClick(permissionDialog, activity));
            permissionDialog.dialog = builder.create();
            // getWindow is called after create, when the dialog's window exists to take the
            // background.
            permissionDialog.dialog.getWindow().setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.color_call_dialog_shape));
            permissionDialog.dialog.setCanceledOnTouchOutside(true);
            // Nothing is shown on a finishing activity. Any exception while building the dialog is
            // swallowed, so the tap then has no visible effect.
            if (!activity.isFinishing()) {
                permissionDialog.dialog.show();
            }
        } catch (Exception e) {
        }
    }
}
