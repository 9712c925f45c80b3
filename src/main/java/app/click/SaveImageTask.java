/*
 * Stores an image file as a custom theme record, then opens the set-theme screen behind an
 * interstitial ad. onBackground fills the model from the file and inserts it, writing the new row
 * id into the one-slot keys and resultIds arrays. onUiThread reads resultIds[0] into the launch
 * intent, so it depends on onBackground having run first.
 */
package app.click;

import android.app.Activity;
import android.content.Intent;

import app.dialog.ActivityTask;
import com.norvetra.free.caller.screen.themechanger.ZalviTraActivity.ZalviTraActivityMain;
import com.norvetra.free.caller.screen.themechanger.ZalviTraActivity.ZalviTraActivitySetTheme;
import com.norvetra.free.caller.screen.themechanger.ZalviTraModels.ImageModal;
import com.norvetra.free.caller.screen.themechanger.ZalviTraUtils.AppDatabase;
import com.norvetra.free.caller.screen.themechanger.NewAdVpn.AdManager;

import java.io.File;

public class SaveImageTask extends ActivityTask {

    public final ImageModal imageModel;

    public final File imageFile;

    /**
     * One-slot out-parameters. Index 0 receives the inserted row id, as a Long in keys and
     * narrowed to int in resultIds.
     */
    public final int[] resultIds;
    public final Long[] keys;

    public final ZalviTraActivityMain mainActivity;

    public SaveImageTask(ZalviTraActivityMain mainActivity, Activity activity, ImageModal imageModel, File imageFile, Long[] keys, int[] resultIds) {
        super(activity);
        this.mainActivity = mainActivity;
        this.imageModel = imageModel;
        this.imageFile = imageFile;
        this.keys = keys;
        this.resultIds = resultIds;
    }


    @Override
    public void onBackground() {

        imageModel.setImageUri(imageFile.getPath());
        // The same file path is stored as both the image URI and the video id.
        imageModel.setVideoId(imageFile.getPath());
        imageModel.setImageName(-1);
        // The name value and custom flag are set before the insert, so the stored row carries
        // them.
        imageModel.setCustom(true);
        Long[] savedKeys = keys;
        savedKeys[0] = AppDatabase.getInstance().getDao().insertImageReturningId(imageModel);
        // The cast keeps the low 32 bits. An id up to 2147483647 passes unchanged, but a larger
        // one would wrap to a different value.
        resultIds[0] = (int) keys[0].longValue();
    }

    @Override
    public void onUiThread() {

        try {
            // Skips the launch if the main activity is already finishing by the time the insert
            // completes.
            if (!mainActivity.isFinishing()) {

                Intent intent = new Intent(mainActivity, ZalviTraActivitySetTheme.class);
                intent.putExtra("imageUri", imageModel.getImageUri());
                intent.putExtra("previewTheme", false);
                intent.putExtra("imagePath", imageFile.getPath());
                intent.putExtra("primaryKey", resultIds[0]);

                // The callback keeps this task and the intent; its callbackCall starts the intent
                // from mainActivity.
                AdManager.getInstance(mainActivity).callInterstitialAd(new TrackingEventCallback(this, intent));

            }
        } catch (Exception e) {
        }

    }

}
