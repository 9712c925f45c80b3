/*
 * Reacts to a theme row's radio button in ThemeAdapter. A theme with a video id becomes the new
 * theme when checked: its image URI is saved under "New_Theme_ID" and the adapter's listener is
 * told with applyState(1). A theme without a video id cannot be selected. Its radio is forced off
 * and a download prompt opens, whose download button gets OpenThemeClickListener with the theme id
 * and the adapter's theme name. The adapter's selectedRadio tracks the chosen button so that the
 * previous one can be switched off.
 */
package app.adapters;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import app.dialog.DismissClickListener;
import app.dialog.OpenThemeClickListener;
import app.dialog.PermissionDialog;
import app.dialog.PrefsHelper;

import com.norvetra.free.caller.screen.themechanger.R;

public class ThemeRadioCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final ThemeAdapter owner;
    public final int position;

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        if (b && owner.themes.get(position).getVideoId() != null) {
            PrefsHelper.savePrefString(owner.context, "New_Theme_ID", owner.themes.get(position).getImageUri());
            owner.listener.applyState(1);
        } else {
            // Calling setChecked(false) from inside the listener re-enters onCheckedChanged with
            // false whenever the state actually changes.
            compoundButton.setChecked(false);
            if (owner.themes.get(position).getVideoId() == null) {
                // the theme video is not there yet: offer to download it
                PermissionDialog permissionDialog = PermissionDialog.INSTANCE;
                Activity activity = owner.activity;
                String themeName = owner.themeName;
                int themeId = owner.themes.get(position).getId();
                try {
                    permissionDialog.dismissDialog();
                    AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                    @SuppressLint("InflateParams") View layout = ((LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.color_call_dialog_please_download, null);
                    ((Button) layout.findViewById(R.id.download)).setOnClickListener(new OpenThemeClickListener(permissionDialog,activity,themeId,themeName));
                    ((TextView) layout.findViewById(R.id.cancel)).setOnClickListener(new DismissClickListener(permissionDialog,activity));
                    builder.setView(layout);
                    permissionDialog.dialog = builder.create();
                    permissionDialog.dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    // Unlike the other dialogs in these adapters, this one is not dismissed by a
                    // touch outside it.
                    permissionDialog.dialog.setCanceledOnTouchOutside(false);
                    if (!activity.isFinishing()) {
                        permissionDialog.dialog.show();
                    }
                } catch (Exception e) {
                }
            }
        }
        // The old radio is switched off and this one recorded only when a selection already exists
        // and this theme has a video. This check also runs for unchecked events, and with no prior
        // selection selectedRadio stays null here.
        if (owner.selectedRadio == null || owner.themes.get(position).getVideoId() == null) {
            return;
        }
        owner.selectedRadio.setChecked(false);
        owner.selectedRadio = (RadioButton) compoundButton;
    }
    public ThemeRadioCheckListener(ThemeAdapter listAdapter, int position) {
        owner = listAdapter;
        this.position = position;
    }
}
