/*
 * Inserts a default theme record in the background, marks the given theme name as the default, and
 * sets the IsNetAvailable preference. onUiThread does nothing.
 */
package app.dialog;

import android.app.Activity;

import com.norvetra.free.caller.screen.themechanger.ZalviTraModels.ImageModal;
import com.norvetra.free.caller.screen.themechanger.ZalviTraUtils.AppDatabase;

public class SetDefaultThemeTask extends ActivityTask {
    public final String themeUri;
    public final String themeName;
    public final Activity prefsActivity;

    public SetDefaultThemeTask(Activity activity, String themeUri, String themeName, Activity prefsActivity) {
        super(activity);
        this.themeUri = themeUri;
        this.themeName = themeName;
        this.prefsActivity = prefsActivity;
    }

    @Override
    public void onBackground() {
        ImageModal imageModal = new ImageModal();
        imageModal.setImageName(0);
        imageModal.setCheckedDefault(true);
        // The Uri and the video id get the same value: themeUri followed by
        // PermissionUtils.themeSuffix.
        imageModal.setImageUri(themeUri + PermissionUtils.themeSuffix);
        imageModal.setVideoId(themeUri + PermissionUtils.themeSuffix);
        AppDatabase.getInstance().getDao().insertImageStrict(imageModal);
        // Runs after the insert on the same background thread, so both database calls finish
        // before the preference is set.
        AppDatabase.getInstance().getDao().updateImageDefaultTheme(this.themeName);
        PrefsHelper.saveThemeBoolean(prefsActivity, "IsNetAvailable", true);
    }

    @Override
    public void onUiThread() {
    }
}
