/*
 * On click, reads the current default theme and the contact theme for themeUri on a background
 * thread, then decides on the UI thread. A theme that is the default is kept with a toast, one
 * with no contact theme is deleted by themeId, and any other is kept with a different toast. Each
 * branch dismisses the dialog unless the activity is finishing or the dialog is no longer showing,
 * and exceptions are swallowed.
 */
package app.dialog;

import android.app.Activity;
import android.view.View;
import android.widget.Toast;

import com.norvetra.free.caller.screen.themechanger.ZalviTraUtils.AppDatabase;

public class ThemeDeleteClick implements View.OnClickListener {
    public final PermissionDialog owner;
    public final Activity activity;
    public final String themeUri;
    public final int themeId;

    public ThemeDeleteClick(PermissionDialog owner, Activity activity, String themeUri, int themeId) {
        this.owner = owner;
        this.activity = activity;
        this.themeUri = themeUri;
        this.themeId = themeId;
    }


    @Override
    public void onClick(View view) {
        // One-element arrays let the anonymous task write results in onBackground that onUiThread
        // reads later. The array references stay final while their contents change.
        final String[] defaultTheme = new String[1];
        final String[] contactTheme = new String[1];
        new ActivityTask(this.activity) {
            @Override
            public void onBackground() {
                defaultTheme[0] = AppDatabase.getInstance().getDao().getCurrentDefaultTheme();
                contactTheme[0] = AppDatabase.getInstance().getDao().getContactTheme(ThemeDeleteClick.this.themeUri);
            }

            @Override
            public void onUiThread() {
                    try {
                        // The default match ignores case, so "Theme.MP4" matches "theme.mp4".
                        if (defaultTheme[0] != null && defaultTheme[0].equalsIgnoreCase(ThemeDeleteClick.this.themeUri)) {
                            if (ThemeDeleteClick.this.activity.isFinishing() || !ThemeDeleteClick.this.owner.dialog.isShowing()) {
                                return;
                            }
                            Toast.makeText(ThemeDeleteClick.this.activity, "This theme is apply as a default", Toast.LENGTH_SHORT).show();
                            ThemeDeleteClick.this.owner.dialog.dismiss();
                        }else  if (contactTheme[0] == null) {
                            // Only themes not used as default or by a contact are deleted
                            AppDatabase.getInstance().getDao().deleteImageById(ThemeDeleteClick.this.themeId);
                            // The delete runs before this visibility check, so the row is removed
                            // even when the activity is finishing and no toast appears.
                            if (ThemeDeleteClick.this.activity.isFinishing() || !ThemeDeleteClick.this.owner.dialog.isShowing()) {
                                return;
                            }
                            Toast.makeText(ThemeDeleteClick.this.activity, "Delete theme", Toast.LENGTH_SHORT).show();
                            ThemeDeleteClick.this.owner.dialog.dismiss();

                        } else {
                            if (ThemeDeleteClick.this.activity.isFinishing() || !ThemeDeleteClick.this.owner.dialog.isShowing()) {
                                return;
                            }
                            Toast.makeText(ThemeDeleteClick.this.activity, "This theme is apply on some contact", Toast.LENGTH_SHORT).show();
                            ThemeDeleteClick.this.owner.dialog.dismiss();
                        }
            } catch (Exception e) {
            }
            }
        }.runInBackground();
    }
}
