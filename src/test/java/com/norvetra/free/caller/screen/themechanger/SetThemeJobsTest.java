/*
 * Drives the app end to end under Robolectric to check how a call theme is previewed, edited and
 * applied. themesTab serves a config with the start and skip screens off, opens the all-themes tab
 * and inserts four store themes straight into the database, and tests then tap a grid tile or open
 * ZalviTraActivitySetTheme by intent. Results are read back from the database through the DAO or
 * raw SQL on ContactModal, from the "theme_preferences" shared preferences, and from shadows of
 * started intents, dialogs and toasts. Every click whose result is read from the database is
 * followed by AppDriver.idle, so the queued work runs before the check.
 */
package com.norvetra.free.caller.screen.themechanger;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.media.RingtoneManager;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Transformation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.norvetra.free.caller.screen.themechanger.ZalviTraActivity.ZalviTraActivitySelectContactTheme;
import com.norvetra.free.caller.screen.themechanger.ZalviTraActivity.ZalviTraActivitySelectTheme;
import com.norvetra.free.caller.screen.themechanger.ZalviTraActivity.ZalviTraActivitySetTheme;
import com.norvetra.free.caller.screen.themechanger.ZalviTraModels.ContactModal;
import com.norvetra.free.caller.screen.themechanger.ZalviTraModels.ImageModal;
import com.norvetra.free.caller.screen.themechanger.ZalviTraUtils.AppDatabase;

import java.lang.ref.WeakReference;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.adapters.ContactPickAdapter;
import app.data.ContactDao;
import app.layer.ActivityLayer;
import app.layer.LayerAnimator;
import app.layer.ViewLayer;

public class SetThemeJobsTest extends AppTest {
    /**
     * Main-menu activity reached inside themesTab; it is null until themesTab has run, so any test
     * that uses it must call themesTab first.
     */
    private Activity menu;

    /**
     * All reads and writes in these tests go through the single database from
     * AppDatabase.getInstance, the same one the screens use.
     */
    private static ContactDao dao() {
        return AppDatabase.getInstance().getDao();
    }

    /** The themes tab after first run, with the store themes 1-4 added (videos not yet downloaded). */
    private Activity themesTab() throws Exception {
        // With both screens off, the activity the splash starts is the main menu, which
        // AppDriver.next then returns.
        serve(c -> {
            c.addProperty("startScreenOnOff", false);
            c.addProperty("skipScreenOnOff", false);
        });
        Activity splash = AppDriver.launch();
        // Gives the splash time to load the served config and start its next activity before
        // AppDriver.next reads it.
        AppDriver.idle(30);
        menu = AppDriver.next(splash);
        menu.findViewById(R.id.btnAllThemes).performClick();
        Activity main = AppDriver.next(menu);
        AppDriver.idle(20);
        // The image name comes from the file name's digits, so "1.png" gives 1 and "premium_4.png"
        // gives 4; only the "premium" prefix sets the premium flag. The image URI is a file URI
        // into the stub store folder, and no video is set here, so these rows stand for store
        // themes that are not yet downloaded.
        for (String name : new String[]{"1.png", "2.png", "3.png", "premium_4.png"}) {
            ImageModal store = new ImageModal();
            store.setImageName(Integer.parseInt(name.replaceAll("[^0-9]", "")));
            store.setPremium(name.startsWith("premium"));
            store.setImageUri(Paths.get("stubs/themestore/Animations/Images", name).toUri().toString());
            dao().insertImageStrict(store);
        }
        // Lets the themes grid pick up the four inserted rows before a test taps it.
        AppDriver.idle(10);
        return main;
    }

    private static ImageModal theme(int id) {
        // Finds a theme by primary key in a fresh database read and returns null when none
        // matches. Checks use it so they see what was stored, not the activity's copy in memory.
        return dao().getAllImagesWithThreeName().stream().filter(t -> t.getId() == id).findFirst().orElse(null);
    }

    /** Opens the set-theme screen for the grid's theme at that position, as a tap does. */
    private static ZalviTraActivitySetTheme tap(Activity main, int position) {
        RecyclerView grid = main.findViewById(R.id.themesRecyclerView);
        // findViewHolderForAdapterPosition returns null for a row that is not laid out, so the
        // position must be one the grid has already bound.
        grid.findViewHolderForAdapterPosition(position).itemView.performClick();
        ZalviTraActivitySetTheme setTheme = (ZalviTraActivitySetTheme) AppDriver.next(main);
        AppDriver.idle(10);
        return setTheme;
    }

    private static int shownResource(ImageView view) {
        // The drawable's shadow records the resource id it was created from, so the accept and
        // reject images can be told apart by id.
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void setThemeScreenPreviewsSwapsAndStoresEmojisSwitchesAndRingtone() throws Exception {
        // Position 0 is the theme already in the database before the store rows, and it has a
        // video, which the first check shows playing.
        ZalviTraActivitySetTheme setTheme = tap(themesTab(), 0);
        ImageModal seeded = setTheme.imageModal;
        VideoView video = setTheme.findViewById(R.id.video);
        assertEquals(seeded.getVideoId(), shadowOf(video).getVideoPath());
        assertEquals(R.drawable.color_call_accept_1, shownResource(setTheme.findViewById(R.id.accept)));

        // Turning the swap on stores is_swipe as false; the check reads it with the opposite
        // default, so a missing key would fail. After the swap the accept view shows the reject
        // image.
        setTheme.findViewById(R.id.swipeButtons).performClick();
        Context app = RuntimeEnvironment.getApplication();
        assertFalse(app.getSharedPreferences("theme_preferences", Context.MODE_PRIVATE).getBoolean("is_swipe", true));
        assertEquals(R.drawable.color_call_reject_1, shownResource(setTheme.findViewById(R.id.accept)));

        setTheme.findViewById(R.id.acceptSetEmojee).performClick();
        // The emoji list lives in the dialog just opened; the short idle lets it bind its rows
        // before one is clicked.
        RecyclerView emojis = ShadowDialog.getLatestDialog().findViewById(R.id.imojeeRC);
        AppDriver.idle(2);
        // A row's position maps to the stored name, as the checks show: 2 gives "emoji2", and
        // later 1 and 3 give "emoji1" and "emoji3".
        emojis.findViewHolderForAdapterPosition(2).itemView.performClick();
        AppDriver.idle(20);
        assertEquals(Arrays.asList("emoji2"), theme(seeded.getId()).getAcceptEmoji());

        // Two picks in a row, before the first is read back from the database.
        for (int position : new int[]{1, 3}) {
            setTheme.findViewById(R.id.rejectSetEmojee).performClick();
            // There is no idle inside the loop, so the list is measured and laid out by hand at
            // 600 by 600 to make rows 1 and 3 exist before they are clicked.
            emojis.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY));
            emojis.layout(0, 0, 600, 600);
            emojis.findViewHolderForAdapterPosition(position).itemView.performClick();
        }
        AppDriver.idle(20);
        // Both picks must remain, so the second does not overwrite the first. The copy is sorted
        // so the check does not depend on the order of the two writes.
        List<String> picked = new java.util.ArrayList<>(theme(seeded.getId()).getRejectEmoji());
        java.util.Collections.sort(picked);
        assertEquals(Arrays.asList("emoji1", "emoji3"), picked);

        setTheme.findViewById(R.id.rejectSetEmojee).performClick();
        // Random fill replaces the reject list with nine entries, each one of emoji0 to emoji5.
        ShadowDialog.getLatestDialog().findViewById(R.id.randomEmoji).performClick();
        AppDriver.idle(30);
        List<String> random = theme(seeded.getId()).getRejectEmoji();
        assertEquals(9, random.size());
        assertTrue(random.stream().allMatch(e -> e.matches("emoji[0-5]")));

        setTheme.findViewById(R.id.acceptSetEmojee).performClick();
        // Remove, used from the accept dialog, clears both lists to null rather than to empty
        // lists.
        ShadowDialog.getLatestDialog().findViewById(R.id.removeEmoji).performClick();
        AppDriver.idle(10);
        assertNull(theme(seeded.getId()).getAcceptEmoji());
        assertNull(theme(seeded.getId()).getRejectEmoji());

        ((SwitchCompat) setTheme.findViewById(R.id.mapSwitch)).setChecked(false);
        ((SwitchCompat) setTheme.findViewById(R.id.musicSwitch)).setChecked(true);
        // Each switch writes its preference as soon as it changes. Both checks read with the
        // opposite default, so only a stored value passes.
        assertFalse(app.getSharedPreferences("theme_preferences", Context.MODE_PRIVATE).getBoolean("mapOnOFF", true));
        assertTrue(app.getSharedPreferences("theme_preferences", Context.MODE_PRIVATE).getBoolean("isPlayMusic", false));

        setTheme.findViewById(R.id.ringImage).performClick();
        // The ring image starts the system ringtone picker for a result. Feeding back a picked URI
        // stores it as a string in the theme's ring field.
        Intent picker = shadowOf(setTheme).getNextStartedActivityForResult().intent;
        assertEquals(RingtoneManager.ACTION_RINGTONE_PICKER, picker.getAction());
        shadowOf(setTheme).receiveResult(picker, Activity.RESULT_OK,
                new Intent().putExtra(RingtoneManager.EXTRA_RINGTONE_PICKED_URI, Uri.parse("content://media/ring/7")));
        AppDriver.idle(10);
        assertEquals("content://media/ring/7", theme(seeded.getId()).getRing());
    }

    @Test
    public void applyToAllMakesTheThemeTheDefaultForEveryCall() throws Exception {
        Activity main = themesTab();
        // Ann has no theme of her own. Bob has his own theme URI and the specific flag, which
        // applying to all must leave alone.
        ContactModal free = new ContactModal();
        free.setName("Ann");
        free.setPhone("555");
        ContactModal own = new ContactModal();
        own.setName("Bob");
        own.setPhone("556");
        own.setThemeUri("own");
        own.setSpecificGif(true);
        dao().insertContact(free);
        dao().insertContact(own);
        // A custom theme is added so that the check that only one theme is the default has another
        // row to rule out.
        ImageModal mine = new ImageModal();
        mine.setImageName(-1);
        mine.setCustom(true);
        mine.setImageUri("/videos/mine.mp4");
        mine.setVideoId("/videos/mine.mp4");
        dao().insertImage(mine);
        AppDriver.idle(5);
        ZalviTraActivitySetTheme setTheme = tap(main, 0);
        String defaultUri = setTheme.imageModal.getImageUri();
        // Applying to all finishes the screen, makes this theme the single default and writes its
        // URI to contacts without their own theme.
        setTheme.findViewById(R.id.setToAll).performClick();
        AppDriver.idle(10);
        assertTrue(setTheme.isFinishing());
        assertEquals(defaultUri, dao().getCurrentDefaultTheme());
        assertEquals(1, dao().getDefaultTheme().size());
        assertEquals(defaultUri, dao().getDefaultTheme().get(0).getImageUri());
        assertEquals(defaultUri, dao().getContactTheme(defaultUri));
        // Sorted by phone, Ann (555) comes first and gets the default URI, then Bob (556) keeps
        // "own".
        try (Cursor themes = AppDatabase.getInstance().query("SELECT ThemeUri FROM ContactModal ORDER BY Phone", null)) {
            themes.moveToFirst();
            assertEquals(defaultUri, themes.getString(0));
            themes.moveToNext();
            assertEquals("own", themes.getString(0));
        }
    }

    /**
     * Looks up a contact's theme URI by exact phone text. It returns null both when there is no
     * row and when the column is null; the cursor is closed by try-with-resources.
     */
    private static String contactTheme(String phone) {
        try (Cursor cursor = AppDatabase.getInstance().query("SELECT ThemeUri FROM ContactModal WHERE Phone = ?", new Object[]{phone})) {
            return cursor.moveToFirst() ? cursor.getString(0) : null;
        }
    }

    @Test
    public void applyToChosenContactsSearchesAndStoresTheTheme() throws Exception {
        Activity main = themesTab();
        // Opened with no theme chosen and no contacts, apply only finishes the screen.
        Activity none = AppDriver.open(new Intent(main, ZalviTraActivitySelectContactTheme.class));
        none.findViewById(R.id.tvApplyTheme).performClick();
        assertTrue(none.isFinishing());
        AppDriver.contact("Ann", "+1 555 0100", null, false);
        AppDriver.contact("Bob", "+1 555 0101", null, false);
        AppDriver.contact("Cid", "+1 555 0102", null, false);
        ZalviTraActivitySetTheme setTheme = tap(main, 0);
        setTheme.findViewById(R.id.setToContacts).performClick();
        Activity pick = AppDriver.next(setTheme);
        assertTrue(pick instanceof ZalviTraActivitySelectContactTheme);
        AppDriver.idle(10);
        RecyclerView list = pick.findViewById(R.id.editRecyclerView);
        TextView apply = pick.findViewById(R.id.tvApplyTheme);
        // All three contacts are listed, and apply stays disabled until one is checked.
        assertEquals(3, list.getAdapter().getItemCount());
        assertFalse(apply.isEnabled());
        // Row 1 is Bob; checking him puts his phone into the static selectedPhones list.
        list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.checkbox).performClick();
        ((TextView) pick.findViewById(R.id.etSearchBar1)).setText("bo");
        AppDriver.idle(5);
        // The search "bo" narrows the list to Bob alone, and the selection made before the search
        // is kept.
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals(Arrays.asList("+1 555 0101"), ContactPickAdapter.selectedPhones);
        View bob = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.checkbox);
        bob.performClick();
        // Two clicks uncheck and then recheck Bob. The list ends with his phone once, not twice
        // and not empty, and apply is enabled.
        bob.performClick();
        assertEquals(Arrays.asList("+1 555 0101"), ContactPickAdapter.selectedPhones);
        assertTrue(apply.isEnabled());
        apply.performClick();
        assertEquals("Theme Applied", ShadowToast.getTextOfLatestToast());
        assertEquals(setTheme.imageModal.getImageUri(), contactTheme("+1 555 0101"));
        // Only the checked contact gets the theme; Ann's stays null.
        assertNull(contactTheme("+1 555 0100"));
    }
    @Test
    public void oneContactGetsAPickedThemeOrTheDownloadOffer() throws Exception {
        // Called for its side effect of reaching the main menu and setting menu, not for the
        // themes tab it returns.
        themesTab();
        AppDriver.contact("Ann", "+1 555 0100", null, false);
        menu.findViewById(R.id.btnContacts).performClick();
        Activity contactsTab = AppDriver.next(menu);
        AppDriver.idle(10);
        Activity profile = AppDriver.profile(contactsTab, "+1 555 0100");
        Activity select = selectTheme(profile);
        RecyclerView themes = select.findViewById(R.id.rvSelectTheme);
        // Five rows: the one theme already present plus the four store themes from themesTab.
        assertEquals(5, themes.getAdapter().getItemCount());
        themes.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.previewTheme).performClick();
        Intent preview = shadowOf(select).getNextStartedActivity();
        assertTrue(preview.getBooleanExtra("previewTheme", false));
        // Row 1 is a store theme with no video yet, so choosing it offers a download dialog
        // instead of selecting it. Download opens the set-theme screen with downloadTheme set and
        // this contact's number.
        themes.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.radioButton).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.download).performClick();
        Intent download = shadowOf(select).getNextStartedActivity();
        assertEquals(ZalviTraActivitySetTheme.class.getName(), download.getComponent().getClassName());
        assertTrue(download.getBooleanExtra("downloadTheme", false));
        assertEquals("+1 555 0100", download.getStringExtra("contactNumber"));

        // The picker is opened again because the first one's flow ended in the download screen.
        select = selectTheme(profile);
        themes = select.findViewById(R.id.rvSelectTheme);
        themes.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.radioButton).performClick();
        TextView apply = select.findViewById(R.id.tvApplyTheme);
        assertTrue(apply.isEnabled());
        apply.performClick();
        AppDriver.idle(5);
        assertEquals("Theme updated", ShadowToast.getTextOfLatestToast());
        // Row 0 stores an android.resource URI for raw video0 as the contact's theme, so that is
        // the URI of the theme already present.
        assertEquals("android.resource://" + PKG + "/" + R.raw.video0, contactTheme("+1 555 0100"));
    }

    private static Activity selectTheme(Activity profile) {
        // The edit-theme card on a contact's profile opens the theme picker. The idle lets its
        // list bind before rows are clicked.
        profile.findViewById(R.id.cvEditTheme).performClick();
        Activity select = AppDriver.next(profile);
        assertTrue(select instanceof ZalviTraActivitySelectTheme);
        AppDriver.idle(10);
        return select;
    }

    @Test
    public void downloadFetchesTheStoreVideoStoresItAndPlaysIt() throws Exception {
        Activity main = themesTab();
        AppDriver.contact("Ann", "+1 555 0100", null, false);
        // Index 1 is the first store theme, since the theme already present comes first; the check
        // confirms its image name is 1.
        ImageModal store = dao().getAllImagesWithThreeName().get(1);
        assertEquals(1, store.getImageName());
        Intent intent = new Intent(main, ZalviTraActivitySetTheme.class).putExtra("primaryKey", store.getId())
                .putExtra("downloadTheme", true).putExtra("contactNumber", "+1 555 0100");
        ZalviTraActivitySetTheme setTheme = (ZalviTraActivitySetTheme) AppDriver.open(intent);
        AppDriver.idle(5);
        View unlock = setTheme.findViewById(R.id.unlockBtn);
        // For a theme with no video yet the unlock button is shown, and clicking it starts the
        // download.
        assertEquals(View.VISIBLE, unlock.getVisibility());
        unlock.performClick();
        // Long idle so the download, the file write and the database update all finish.
        AppDriver.idle(30);
        ImageModal downloaded = theme(store.getId());
        // The video is saved under the files dir as Videos/video plus the image name, so image
        // name 1 gives "Videos/video1.mp4". The row's video id is that path, its status turns
        // true, the bytes match the stub store's 1.mp4 and the player switches to it.
        java.io.File video = new java.io.File(setTheme.getFilesDir(), "Videos/video1.mp4");
        assertEquals(video.toString(), downloaded.getVideoId());
        assertTrue(downloaded.isStatus());
        assertArrayEquals(Files.readAllBytes(Paths.get("stubs/themestore/Animations/Videos/1.mp4")), Files.readAllBytes(video.toPath()));
        assertEquals(video.toString(), shadowOf((VideoView) setTheme.findViewById(R.id.video)).getVideoPath());
        TextView setThemeText = setTheme.findViewById(R.id.setToAll);
        // Once downloaded the button reads "Set Theme". Because the intent carried a contact
        // number, clicking applies the theme to that contact only.
        assertEquals("Set Theme", setThemeText.getText().toString());
        setThemeText.performClick();
        AppDriver.idle(5);
        assertEquals("Theme Applied", ShadowToast.getTextOfLatestToast());
        assertEquals(store.getImageUri(), contactTheme("+1 555 0100"));
    }

    @Test
    public void downloadOfflineOffersTheWifiSettings() throws Exception {
        Activity main = themesTab();
        ImageModal store = dao().getAllImagesWithThreeName().get(1);
        android.net.ConnectivityManager cm = (android.net.ConnectivityManager) main.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Both the default-network flag and the active network info are cleared, so every
        // connectivity check the screen makes sees no network.
        shadowOf(cm).setDefaultNetworkActive(false);
        shadowOf(cm).setActiveNetworkInfo(null);
        ZalviTraActivitySetTheme setTheme = (ZalviTraActivitySetTheme) AppDriver.open(new Intent(main, ZalviTraActivitySetTheme.class)
                .putExtra("primaryKey", store.getId()).putExtra("downloadTheme", true));
        AppDriver.idle(5);
        View wifi = setTheme.findViewById(R.id.lnDownloadingBtn);
        // Offline, the download screen shows this button instead of downloading, and clicking it
        // opens the system Wi-Fi settings.
        assertEquals(View.VISIBLE, wifi.getVisibility());
        wifi.performClick();
        assertEquals(Settings.ACTION_WIFI_SETTINGS, shadowOf(setTheme).getNextStartedActivity().getAction());
    }

    @Test
    public void afterASwapTheAcceptEmojisMoveToTheOtherSide() throws Exception {
        ZalviTraActivitySetTheme setTheme = tap(themesTab(), 0);
        // The accept emoji is set only on the activity's copy, not in the database, so the overlay
        // is built from memory.
        setTheme.imageModal.setAcceptEmoji(new java.util.ArrayList<>(Arrays.asList("emoji1")));
        // The widths differ so originX shows which one the overlay used: 20 before is_swipe is
        // stored as false, and 10 after.
        setTheme.emojiWidth = 10;
        setTheme.altEmojiWidth = 20;
        ZalviTraActivityMain_post("ChangeAnimation");
        AppDriver.idle(10);
        assertEquals(20, setTheme.emojiOverlay.originX);
        // Each emoji travels from its start point to its chosen end point.
        TranslateAnimation travel = LayerAnimator.animation;
        travel.initialize(0, 0, 0, 0);
        Transformation moved = new Transformation();
        travel.getTransformation(1000, moved);
        travel.getTransformation(1000 + travel.getDuration(), moved);
        float[] matrix = new float[9];
        moved.getMatrix().getValues(matrix);
        assertEquals(setTheme.emojiOverlay.endPosition[0] - setTheme.emojiOverlay.startPosition[0], matrix[Matrix.MTRANS_X], 0.5f);
        RuntimeEnvironment.getApplication().getSharedPreferences("theme_preferences", Context.MODE_PRIVATE).edit().putBoolean("is_swipe", false).commit();
        ZalviTraActivityMain_post("ChangeAnimation");
        AppDriver.idle(10);
        assertEquals(10, setTheme.emojiOverlay.originX);

        // A layer with no group of its own shown twice replaces itself, not the screen's views.
        ViewGroup content = setTheme.findViewById(android.R.id.content);
        // Child count taken before the layers are shown.
        int views = content.getChildCount();
        ActivityLayer layer = new ActivityLayer();
        layer.activityRef = new WeakReference<>(setTheme);
        layer.bitmap = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
        ViewLayer overlay = new ViewLayer();
        overlay.bitmap = layer.bitmap;
        // Four show calls, two per layer, must add only two views.
        for (int i = 0; i < 2; i++) {
            layer.show();
            overlay.show((ViewGroup) setTheme.getWindow().getDecorView(), setTheme);
        }
        assertEquals(views + 2, content.getChildCount());
    }

    private static void ZalviTraActivityMain_post(String event) {
        // Posts a plain string on ZalviTraActivityMain's static event bus. The set-theme screen
        // rebuilds its emoji overlay on "ChangeAnimation", as the originX checks show.
        com.norvetra.free.caller.screen.themechanger.ZalviTraActivity.ZalviTraActivityMain.eventBus.post(event);
    }
}
