/*
 * Background task that writes the loader's list into the theme record as its accept emojis and
 * inserts that record through the DAO. Nothing runs afterwards on the UI thread.
 */
package app.click;

import android.app.Activity;

import com.norvetra.free.caller.screen.themechanger.ZalviTraUtils.AppDatabase;

import app.dialog.ActivityTask;

public class AcceptEmojiSaveTask extends ActivityTask {
    public final AcceptBitmapLoader owner;

    public AcceptEmojiSaveTask(AcceptBitmapLoader acceptBitmapLoader, Activity activity) {
        super(activity);
        owner = acceptBitmapLoader;
    }


    @Override
    public void onBackground() {
        owner.theme.imageModal.setAcceptEmoji(owner.list);
        AppDatabase.getInstance().getDao().insertImage(owner.theme.imageModal);
    }

    @Override
    public void onUiThread() {
    }
}
