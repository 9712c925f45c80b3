/*
 * Background task that writes the loader's list into the theme record as its reject emojis and
 * inserts that record through the DAO. Nothing runs afterwards on the UI thread.
 */
package app.click;

import android.app.Activity;

import com.norvetra.free.caller.screen.themechanger.ZalviTraUtils.AppDatabase;

import app.dialog.ActivityTask;

public class RejectEmojiSaveTask extends ActivityTask {
    public final RejectBitmapLoader owner;

    public RejectEmojiSaveTask(RejectBitmapLoader rejectBitmapLoader, Activity activity) {
        super(activity);
        owner = rejectBitmapLoader;
    }

    @Override
    public void onBackground() {
        owner.theme.imageModal.setRejectEmoji(owner.list);
        AppDatabase.getInstance().getDao().insertImage(owner.theme.imageModal);
    }

    @Override
    public void onUiThread() {
    }
}
