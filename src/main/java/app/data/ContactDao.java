/*
 * Declares every read and write on the contact and image tables in one interface. Methods
 * returning LiveData give an observable result that delivers the current rows and again after each
 * change, so screens observe them rather than call them repeatedly. The List, int and String
 * methods return their result directly on the caller's thread. Writes return nothing, except
 * insertImageReturningId, whose long is the row id Room reports for the insert.
 */
package app.data;

import androidx.lifecycle.LiveData;

import com.norvetra.free.caller.screen.themechanger.ZalviTraModels.ContactModal;
import com.norvetra.free.caller.screen.themechanger.ZalviTraModels.ImageModal;

import java.util.List;

/** Data access of the ContactModal and ImageModal tables; ThemeDao is its Room implementation. */
public interface ContactDao {
    void insertContact(ContactModal contact);

    void insertImage(ImageModal image);

    void insertImageStrict(ImageModal image);

    long insertImageReturningId(ImageModal image);

    void updateThemeAndGif(String themeUri, String phone, boolean specificGif);

    void updateContactBlockedByPhone(boolean blocked, String phone);

    void updateImageDefaultTheme(String defaultTheme);

    void updateThemeState(String defaultTheme);

    void disableAllThemeExceptSet(String themeUri, boolean specificGif);

    void updateThemePriority(int checkedDefault, boolean wasCheckedDefault);

    void updatePriority(int id, boolean checkedDefault);

    void updateUri(int id, String ring);

    void updateDownload(ImageModal image);

    void deleteContactsByPhone(String number);

    void deleteImageById(int imageId);

    LiveData<List<ContactModal>> getBlockedContacts(boolean blocked);

    LiveData<List<ContactModal>> getBlockedContactList(boolean isBlocked);

    LiveData<List<ImageModal>> getCustomImages(boolean customImage);

    LiveData<List<ImageModal>> getImagesNameAboveThree();

    LiveData<ImageModal> getImageById(int imageId);

    LiveData<ContactModal> getImageForContact(String coder);

    List<ImageModal> getAllImagesWithThreeName();

    List<ImageModal> getUserSelectedTheme(String coder);

    List<ImageModal> getDefaultTheme();

    int getMaxImageName();

    String getCurrentDefaultTheme();

    String getContactTheme(String themeUri);

    String getSelectedTheme();

    String getRingForContact(String coder);
}
