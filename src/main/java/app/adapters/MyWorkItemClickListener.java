/*
 * Handles taps on My Work tiles. Both branches first require PermissionUtils.hasPermissions and
 * otherwise show the camera permission dialog. A theme tile builds an intent with the theme's
 * image URI, its id and previewTheme set to false, then passes it to AdManager inside a
 * MyWorkAdCallback, so the activity starts only when the interstitial flow calls back. The create
 * tile instead shows a dialog offering video capture or picking a file, and that dialog is stored
 * in the shared PermissionDialog.INSTANCE.
 */
package app.adapters;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import app.dialog.PermissionDialog;
import app.dialog.PermissionUtils;
import app.dialog.VideoCaptureClick;
import app.dialog.VideoPickClick;

import com.norvetra.free.caller.screen.themechanger.ZalviTraActivity.ZalviTraActivitySetTheme;
import com.norvetra.free.caller.screen.themechanger.ZalviTraModels.ImageModal;
import com.norvetra.free.caller.screen.themechanger.NewAdVpn.AdManager;
import com.norvetra.free.caller.screen.themechanger.R;

/**
 * Click handler for a My Work tile. Position 0 is the create-theme tile, and every other position
 * opens that theme in ZalviTraActivitySetTheme.
 */
public class MyWorkItemClickListener implements View.OnClickListener {
    public final MyWorkAdapter adapter;
    public final int position;
    public final ImageModal modal;

    public MyWorkItemClickListener(MyWorkAdapter adapter, int position, ImageModal modal) {
        this.adapter = adapter;
        // The bound list position, compared with 0 to tell the create tile from the theme tiles.
        this.position = position;
        this.modal = modal;
    }

    @Override
    public void onClick(View view) {
        if (position != 0) {
            try {
                if (PermissionUtils.hasPermissions(adapter.activity)) {
                    Intent intent = new Intent(adapter.activity, ZalviTraActivitySetTheme.class);
                    intent.putExtra("imageUri", modal.getImageUri());
                    intent.putExtra("previewTheme", false);
                    intent.putExtra("primaryKey", modal.getId());
                    // The activity is not started here. MyWorkAdCallback starts it when AdManager
                    // calls back, so the screen change waits on the interstitial flow.
                    AdManager.getInstance(adapter.activity).callInterstitialAd(new app.adapters.MyWorkAdCallback(this, intent));
                } else {
                    PermissionDialog.INSTANCE.showCameraPermissionDialog(adapter.activity);
                }
            } catch (Exception e) {
            }
        } else if (PermissionUtils.hasPermissions(adapter.activity)) {
            PermissionDialog permissionDialog = PermissionDialog.INSTANCE;
            Activity activity = adapter.activity;

            try {
                // Any dialog already held by the shared instance is dismissed before its slot is
                // overwritten.
                permissionDialog.dismissDialog();
                AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                @SuppressLint("InflateParams")
                View layout = ((LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.color_call_dialog_select_video, null);
                builder.setView(layout);
                permissionDialog.dialog = builder.create();
                // A transparent window background leaves only the inflated layout visible.
                permissionDialog.dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                permissionDialog.dialog.setCanceledOnTouchOutside(true);
                ((TextView) layout.findViewById(R.id.cameraRecording)).setOnClickListener(new VideoCaptureClick(permissionDialog,activity));
                ((TextView) layout.findViewById(R.id.files)).setOnClickListener(new VideoPickClick(permissionDialog, activity));
                // Dialogs are shown only on an activity that is not finishing. Exceptions in
                // either branch are swallowed, so a failed build leaves the tap without effect.
                if (!activity.isFinishing()) {
                    permissionDialog.dialog.show();
                }
            } catch (Exception e) {
            }
        } else {
            PermissionDialog.INSTANCE.showCameraPermissionDialog(adapter.activity);
        }
    }
}
