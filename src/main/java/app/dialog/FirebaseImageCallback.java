/*
 * Handles one resolved Uri for a listed image. It saves an image record holding that Uri, a
 * premium flag and the number taken from the file name, then sets FirebaseImages in theme
 * preferences.
 */
package app.dialog;

import android.net.Uri;

import com.google.android.gms.tasks.OnSuccessListener;

import com.norvetra.free.caller.screen.themechanger.ZalviTraModels.ImageModal;
import com.norvetra.free.caller.screen.themechanger.ZalviTraUtils.AppDatabase;

public class FirebaseImageCallback implements OnSuccessListener {
    public final FetchImagesTask owner;
    public final b9.f_2 images;
    public final int index;

    public FirebaseImageCallback(FetchImagesTask owner,
                                 b9.f_2 images, int index) {
        this.owner = owner;
        this.images = images;
        this.index = index;
    }

    @Override
    public void onSuccess(Object result) {
        Uri uri = (Uri) result;
        PermissionUtils.eventBus.post("removeWifiTxt");
        String fileName = this.images.b.get(this.index).l();
        ImageModal imageModal = new ImageModal();
        String baseName = fileName.split("\\.")[0];
        // Only the part before the first dot is checked, so "Premium_7.png" counts as premium but
        // "7.premium.png" does not.
        if (baseName.toLowerCase().trim().contains("premium")) {
            imageModal.setPremium(true);
        }
        // All digits are joined into one number, e.g. "premium12" gives 12 and "a1b2" also gives
        // 12.
        int parseInt = Integer.parseInt(baseName.replaceAll("[^\\d]", ""));
        imageModal.setImageUri(uri.toString());
        imageModal.setImageName(parseInt);
        AppDatabase.getInstance().getDao().insertImageStrict(imageModal);
        this.images.b.size();
        PrefsHelper.saveThemeBoolean(this.owner.prefsActivity, "FirebaseImages", true);
    }
}
