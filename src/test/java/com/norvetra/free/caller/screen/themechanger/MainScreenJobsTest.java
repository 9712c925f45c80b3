/*
 * Opens the main screen's tabs from the menu and checks what each tab does with the database,
 * permissions, the network and picked files. openTab serves a config with both start flags off,
 * launches the app, steps from the splash to the menu, clicks one of ENTRIES and returns the main
 * screen after an idle. VideoProvider plays the document a user picks in My Work: a display name,
 * a size of 4, and 4 bytes of content.
 */
package com.norvetra.free.caller.screen.themechanger;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.role.RoleManager;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.norvetra.free.caller.screen.themechanger.ZalviTraActivity.ZalviTraActivityMain;
import com.norvetra.free.caller.screen.themechanger.ZalviTraActivity.ZalviTraActivityProfile;
import com.norvetra.free.caller.screen.themechanger.ZalviTraActivity.ZalviTraActivitySetTheme;
import com.norvetra.free.caller.screen.themechanger.ZalviTraActivity.ZalviTraActivitySpamList;
import com.norvetra.free.caller.screen.themechanger.ZalviTraModels.ContactModal;
import com.norvetra.free.caller.screen.themechanger.ZalviTraModels.ImageModal;
import com.norvetra.free.caller.screen.themechanger.ZalviTraUtils.AppDatabase;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

public class MainScreenJobsTest extends AppTest {
    /**
     * The index is the entry passed to openTab; the matching fragment has the tag entry + 1.
     */
    private static final int[] ENTRIES = {R.id.btnAllThemes, R.id.btnCreateThemes, R.id.btnContacts, R.id.btnSettings};

    /** Opens the main screen from the main menu's entry (0 themes, 1 my work, 2 contacts, 3 settings). */
    private FragmentActivity openTab(int entry) throws Exception {
        serve(c -> {
            c.addProperty("startScreenOnOff", false);
            c.addProperty("skipScreenOnOff", false);
        });
        Activity splash = AppDriver.launch();
        AppDriver.idle(30);
        Activity menu = AppDriver.next(splash);
        menu.findViewById(ENTRIES[entry]).performClick();
        FragmentActivity main = (FragmentActivity) AppDriver.next(menu);
        AppDriver.idle(20);
        return main;
    }

    private static List<ImageModal> themes() {
        // Reads the theme rows straight from the dao, so the assertions do not depend on what the
        // grid shows.
        return AppDatabase.getInstance().getDao().getAllImagesWithThreeName();
    }

    @Test
    public void eachTabShowsOnlyItselfAndBackGoesThroughTheBackAd() throws Exception {
        for (int entry = 0; entry < 4; entry++) {
            // AppDriver.reset runs before each pass, since openTab launches the app again for
            // every entry.
            AppDriver.reset();
            FragmentActivity main = openTab(entry);
            for (int tag = 1; tag <= 4; tag++) {
                Fragment fragment = main.getSupportFragmentManager().findFragmentByTag(String.valueOf(tag));
                // Only the tab that was asked for is shown. For example, entry 2 (contacts) leaves
                // only the fragment tagged "3" visible.
                assertEquals(tag == entry + 1, !fragment.isHidden());
            }
            main.onBackPressed();
            // Back from the main screen finishes it.
            assertTrue(main.isFinishing());
        }
    }

    @Test
    public void themesTabSeedsTheDefaultThemeAndOpensTheTappedTheme() throws Exception {
        FragmentActivity main = openTab(0);
        List<ImageModal> seeded = themes();
        // On first open, exactly one theme is seeded; it is marked as default and points at the
        // bundled video0 resource.
        assertEquals(1, seeded.size());
        assertTrue(seeded.get(0).isCheckedDefault());
        String video = "android.resource://" + PKG + "/" + R.raw.video0;
        assertEquals(video, seeded.get(0).getImageUri());
        assertEquals(video, seeded.get(0).getDefaultTheme());
        RecyclerView grid = main.findViewById(R.id.themesRecyclerView);
        // The grid holds 2 items for a single theme; the second has view type 1.
        assertEquals(2, grid.getAdapter().getItemCount());
        assertEquals(1, grid.getAdapter().getItemViewType(1));
        grid.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent setTheme = shadowOf(main).getNextStartedActivity();
        assertEquals(ZalviTraActivitySetTheme.class.getName(), setTheme.getComponent().getClassName());
        // Tapping the theme opens the set-theme screen with that theme's row id as "primaryKey".
        assertEquals(seeded.get(0).getId(), setTheme.getIntExtra("primaryKey", -1));
    }

    @Test
    public void setupBannerShowsUntilOverlayContactsAndScreeningAreGranted() throws Exception {
        FragmentActivity main = openTab(0);
        View banner = main.findViewById(R.id.lnPermission);
        // The banner shows while any of the required grants is missing; tapping dialogTxt then
        // opens a dialog.
        assertEquals(View.VISIBLE, banner.getVisibility());
        main.findViewById(R.id.dialogTxt).performClick();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());

        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(app_dialog_PermissionUtils_contactPermissions());
        org.robolectric.shadows.ShadowSettings.setCanDrawOverlays(true);
        shadowOf(app.getSystemService(RoleManager.class)).addHeldRole(RoleManager.ROLE_CALL_SCREENING);
        // The banner hides only after a new tap on dialogTxt with all three grants in place:
        // contacts permissions, overlay, and the call-screening role.
        main.findViewById(R.id.dialogTxt).performClick();
        AppDriver.idle(2);
        assertEquals(View.GONE, banner.getVisibility());
    }

    private static String[] app_dialog_PermissionUtils_contactPermissions() {
        // Returns PermissionUtils.contactPermissions, the array granted in the banner test.
        return app.dialog.PermissionUtils.contactPermissions;
    }

    @Test
    public void networkComingUpAddsTheStoreThemes() throws Exception {
        FragmentActivity main = openTab(0);
        ConnectivityManager cm = (ConnectivityManager) main.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Every registered callback is sent a loss and then an availability, so the screen sees
        // the network come back.
        for (ConnectivityManager.NetworkCallback callback : shadowOf(cm).getNetworkCallbacks()) {
            callback.onLost(cm.getActiveNetwork());
            callback.onAvailable(cm.getActiveNetwork());
        }
        AppDriver.idle(40);
        List<ImageModal> named = themes();
        assertEquals(4, named.size());
        // getImageName returns a number, and the fourth row is numbered 3, is not premium, and has
        // an image uri ending in "Animations/Images/3.png".
        assertEquals(3, named.get(3).getImageName());
        assertFalse(named.get(3).isPremium());
        assertTrue(named.get(3).getImageUri().endsWith("Animations/Images/3.png"));
        // Premium is read with raw SQL on the stored column; for imageName 4 it is 1.
        try (Cursor premium = AppDatabase.getInstance().query("SELECT isPremium FROM ImageModal WHERE imageName = 4", null)) {
            assertTrue(premium.moveToFirst());
            assertEquals(1, premium.getInt(0));
        }
        RecyclerView grid = main.findViewById(R.id.themesRecyclerView);
        assertEquals(6, grid.getAdapter().getItemCount());
        // With the network back, both offline messages are hidden.
        assertEquals(View.GONE, main.findViewById(R.id.tvIsAllowNet).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.noWifiTxt).getVisibility());
    }

    /** A picked video: a document with a display name, a size and some bytes. */
    public static class VideoProvider extends ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor cursor = new MatrixCursor(new String[]{MediaStore.MediaColumns.DISPLAY_NAME, MediaStore.MediaColumns.SIZE});
            cursor.addRow(new Object[]{uri.getLastPathSegment(), 4});
            return cursor;
        }

        @Override
        public ParcelFileDescriptor openFile(Uri uri, String mode) {
            try {
                // Each open writes a new temp file, so repeated reads always see the same 4 bytes.
                File file = File.createTempFile("picked", ".mp4");
                try (FileOutputStream out = new FileOutputStream(file)) {
                    out.write(new byte[]{1, 2, 3, 4});
                }
                return ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
            } catch (Exception e) {
                // openFile declares no checked exceptions here, so I/O failures are wrapped in an
                // unchecked one.
                throw new IllegalStateException(e);
            }
        }

        @Override
        public String getType(Uri uri) {
            return "video/mp4";
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    @Test
    public void myWorkStoresAPickedVideoAsAThemeAndRefusesALongOne() throws Exception {
        // The provider is registered under "videos.test", so the content uris below resolve to it.
        Robolectric.setupContentProvider(VideoProvider.class, "videos.test");
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        FragmentActivity main = openTab(1);
        RecyclerView grid = main.findViewById(R.id.myWorkRecyclerView);
        grid.findViewHolderForAdapterPosition(0).itemView.performClick();
        // Choosing files in the dialog starts a chooser for a result; pick is that request and is
        // reused for both replies below.
        ShadowDialog.getLatestDialog().findViewById(R.id.files).performClick();
        Intent pick = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_CHOOSER, pick.getAction());

        Uri longVideo = Uri.parse("content://videos.test/long.mp4");
        // The long video gets a duration of 301000 ms with no preparation delay, which the screen
        // refuses with "Video is Long".
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(main, longVideo), new ShadowMediaPlayer.MediaInfo(301000, 0));
        shadowOf(main).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(longVideo));
        assertEquals("Video is Long", ShadowToast.getTextOfLatestToast());

        shadowOf(main).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://videos.test/mine.mp4")));
        AppDriver.idle(20);
        // The accepted video is copied into filesDir/videos under its display name, and the copy
        // is 4 bytes long.
        File copied = new File(main.getFilesDir(), "videos/mine.mp4");
        assertEquals(4, copied.length());
        Intent setTheme = shadowOf(main).getNextStartedActivity();
        assertEquals(ZalviTraActivitySetTheme.class.getName(), setTheme.getComponent().getClassName());
        assertEquals(2, grid.getAdapter().getItemCount());
        // The new grid item stores the copied file's path as its video id, not the content uri.
        assertEquals(copied.getPath(), ((app.adapters.MyWorkAdapter) grid.getAdapter()).themes.get(1).getVideoId());
    }

    @Test
    public void deletingMyThemeIsRefusedWhenDefaultOrAppliedToAContact() throws Exception {
        FragmentActivity main = openTab(1);
        ImageModal mine = new ImageModal();
        // A custom theme, plus a contact that uses it, sets up the refusal for a theme in use.
        mine.setCustom(true);
        mine.setImageName(-1);
        mine.setImageUri("/videos/mine.mp4");
        mine.setVideoId("/videos/mine.mp4");
        AppDatabase.getInstance().getDao().insertImage(mine);
        ContactModal contact = new ContactModal();
        contact.setName("Ann");
        contact.setPhone("555");
        contact.setThemeUri("/videos/mine.mp4");
        AppDatabase.getInstance().getDao().insertContact(contact);
        AppDriver.idle(10);
        RecyclerView grid = main.findViewById(R.id.myWorkRecyclerView);

        grid.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.delete_theme).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.deleteTheme).performClick();
        AppDriver.idle(10);
        // The first delete is refused because a contact still uses the theme.
        assertEquals("This theme is apply on some contact", ShadowToast.getTextOfLatestToast());

        AppDatabase.getInstance().getDao().updateImageDefaultTheme("/videos/mine.mp4");
        grid.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.delete_theme).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.deleteTheme).performClick();
        AppDriver.idle(10);
        // The contact still uses the theme here as well, yet the default message wins, so the
        // default check comes first when both hold.
        assertEquals("This theme is apply as a default", ShadowToast.getTextOfLatestToast());

        // Moving the default elsewhere and deleting the contact clears both blocks, so the delete
        // goes through and the grid drops back to 1.
        AppDatabase.getInstance().getDao().updateImageDefaultTheme("other");
        AppDatabase.getInstance().getDao().deleteContactsByPhone("555");
        grid.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.delete_theme).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.deleteTheme).performClick();
        AppDriver.idle(10);
        assertEquals("Delete theme", ShadowToast.getTextOfLatestToast());
        assertEquals(1, grid.getAdapter().getItemCount());
    }

    @Test
    public void contactsTabListsSearchesAndOpensTheProfile() throws Exception {
        FragmentActivity main = openTab(2);
        assertEquals(View.VISIBLE, main.findViewById(R.id.tvImportContacts).getVisibility());
        AppDriver.contact("zoe", "+1 555 0100", null, false);
        AppDriver.contact("Adam", "+1 555 0101", null, false);
        // The blocked contact is left out of the contacts list, which leaves 2 items.
        AppDriver.contact("Spam", "+1 555 0199", null, true);
        AppDriver.idle(10);
        RecyclerView list = main.findViewById(R.id.rvContactList);
        assertEquals(2, list.getAdapter().getItemCount());
        TextView firstName = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.user_name);
        // "Adam" comes first even though "zoe" was stored first, so the list is sorted by name.
        assertEquals("Adam", firstName.getText().toString());
        ((TextView) main.findViewById(R.id.etSearchBar)).setText("zo");
        AppDriver.idle(5);
        assertEquals(1, list.getAdapter().getItemCount());
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent profile = shadowOf(main).getNextStartedActivity();
        assertEquals(ZalviTraActivityProfile.class.getName(), profile.getComponent().getClassName());
        // The profile gets the number exactly as it is stored, in the "Number" extra.
        assertEquals("+1 555 0100", profile.getStringExtra("Number"));
    }

    @Test
    public void settingsSwitchesStoreTheKeysTheCallJobsRead() throws Exception {
        FragmentActivity main = openTab(3);
        Context app = RuntimeEnvironment.getApplication();
        android.content.SharedPreferences prefs = app.getSharedPreferences("theme_preferences", Context.MODE_PRIVATE);
        SwitchCompat caller = main.findViewById(R.id.ONOFFCaller);
        SwitchCompat announcer = main.findViewById(R.id.announcerSwitch);
        SwitchCompat unknown = main.findViewById(R.id.UnKnowSwitch);
        SwitchCompat flash = main.findViewById(R.id.flashLight);
        // Defaults before any change: caller on, announcer on, unknown off.
        assertTrue(caller.isChecked());
        assertTrue(announcer.isChecked());
        assertFalse(unknown.isChecked());
        caller.setChecked(false);
        announcer.setChecked(false);
        unknown.setChecked(true);
        assertFalse(prefs.getBoolean("is_contact", true));
        assertFalse(prefs.getBoolean("call_name_announcer", true));
        // The unknown-caller switch is stored under "neverShowAgain".
        assertTrue(prefs.getBoolean("neverShowAgain", false));
        flash.setChecked(true);
        // Without CAMERA, switching the flash on stores nothing, and "flash_light" stays false.
        assertFalse(prefs.getBoolean("flash_light", false));
        shadowOf((Application) app).grantPermissions(Manifest.permission.CAMERA);
        // setChecked notifies listeners only when the state changes, so the switch is turned off
        // and then on again to fire once more after the grant.
        flash.setChecked(false);
        flash.setChecked(true);
        assertTrue(prefs.getBoolean("flash_light", false));

        main.findViewById(R.id.spamList).performClick();
        assertEquals(ZalviTraActivitySpamList.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        main.findViewById(R.id.delete_db).performClick();
        // With no contacts stored, delete_db only reports "No Contacts found".
        assertEquals("No Contacts found", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.mainTxt)).getText().toString());
        AppDriver.contact("Ann", "555", null, false);
        main.findViewById(R.id.delete_db).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.deleteTheme).performClick();
        // With a contact present, confirming the dialog deletes every contact, so the next tap
        // reports none again.
        assertEquals("All contacts are deleted", ShadowToast.getTextOfLatestToast());
        main.findViewById(R.id.delete_db).performClick();
        assertEquals("No Contacts found", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.mainTxt)).getText().toString());
    }
}
