/*
 * Drives the contacts tab, the spam list, the move-to-spam screen and the contact profile on live
 * screens under Robolectric, then checks the results both on screen and in the ContactModal table.
 * Before every test, menuOpen serves a config with startScreenOnOff and skipScreenOnOff set to
 * false, launches the app and keeps the menu activity. Each test then opens a screen from that
 * menu or from an Intent. Phone-side contacts come from FakeContacts, which must be installed
 * before a screen reads them. App-side rows are added through AppDriver.contact, and the count
 * helper verifies each outcome with a raw SQL COUNT over the app's own database.
 */
package com.norvetra.free.caller.screen.themechanger;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.telephony.TelephonyManager;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.norvetra.free.caller.screen.themechanger.ZalviTraActivity.ZalviTraActivityMoveToSpam;
import com.norvetra.free.caller.screen.themechanger.ZalviTraActivity.ZalviTraActivityProfile;
import com.norvetra.free.caller.screen.themechanger.ZalviTraActivity.ZalviTraActivitySpamList;
import com.norvetra.free.caller.screen.themechanger.ZalviTraModels.ContactModal;
import com.norvetra.free.caller.screen.themechanger.ZalviTraUtils.AppDatabase;
import com.norvetra.free.caller.screen.themechanger.ZalviTraUtils.ZalviTraRoundCornerImageView;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.dialog.PermissionUtils;

public class ContactJobsTest extends AppTest {
    /**
     * Taken from Robolectric so tests can grant permissions on it and build Intents against it.
     */
    private Application app;
    /**
     * The menu activity each test starts from; menuOpen reassigns it, so no test sees another
     * test's menu.
     */
    private Activity menu;

    @Before
    public void menuOpen() throws Exception {
        // The config has to be served before AppDriver.launch, so the launch already sees both
        // switches off.
        app = RuntimeEnvironment.getApplication();
        serve(c -> {
            c.addProperty("startScreenOnOff", false);
            c.addProperty("skipScreenOnOff", false);
        });
        Activity splash = AppDriver.launch();
        // The splash gets AppDriver.idle(30) before the next activity is taken from it.
        AppDriver.idle(30);
        menu = AppDriver.next(splash);
    }

    /**
     * Clicks a menu entry such as R.id.btnContacts and returns the activity it starts. The idle of
     * 20 lets the tab load before callers make assertions.
     */
    private Activity tab(int entry) {
        menu.findViewById(entry).performClick();
        Activity main = AppDriver.next(menu);
        AppDriver.idle(20);
        return main;
    }

    /**
     * The where clause is pasted into the SQL as it is, so callers pass only literal conditions.
     * COUNT(*) always yields one row, even on an empty table, so moveToFirst and getInt(0) are
     * sound; for example, count("1 = 1") on an empty table returns 0. try-with-resources closes
     * the cursor on every path.
     */
    private static int count(String where) {
        try (Cursor cursor = AppDatabase.getInstance().query("SELECT COUNT(*) FROM ContactModal WHERE " + where, null)) {
            cursor.moveToFirst();
            return cursor.getInt(0);
        }
    }

    private static View row(RecyclerView list, int position) {
        // findViewHolderForAdapterPosition gives null for a row that is not laid out, so asking
        // for a position off screen throws here instead of returning a view.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String importContacts(Activity main) {
        // Remembers the dialog showing before the click, so the loop below can tell when the
        // import's result dialog replaces it.
        Dialog shown = ShadowDialog.getLatestDialog();
        main.findViewById(R.id.tvImportContacts).performClick();
        // Waits in AppDriver.idle(5) steps, at most 60 of them, until a different dialog is
        // latest. If none appears, the old dialog is read, so a missing result shows up as a wrong
        // text or a null failure.
        for (int i = 0; i < 60 && ShadowDialog.getLatestDialog() == shown; i++) {
            AppDriver.idle(5);
        }
        // Returns the message of the result dialog, for example "You’ve successfully imported 2
        // contacts.".
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.numberOfContacts)).getText().toString();
    }

    /** The tab has left its loading state: the list, or the empty state with its Import offer. */
    private static void assertLoaded(Activity main, boolean list) {
        assertEquals(View.GONE, main.findViewById(R.id.progress_circular2).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.tvLoadingContacts).getVisibility());
        // The list and the empty state are exclusive: with list true, rvContactList is VISIBLE and
        // llNoContacts is GONE, and the reverse for false.
        assertEquals(list ? View.VISIBLE : View.GONE, main.findViewById(R.id.rvContactList).getVisibility());
        assertEquals(list ? View.GONE : View.VISIBLE, main.findViewById(R.id.llNoContacts).getVisibility());
        // The Import offer stays visible in both states, so a user can import again after the
        // first import.
        assertEquals(View.VISIBLE, main.findViewById(R.id.tvImportContacts).getVisibility());
    }

    @Test
    public void importCopiesThePhonesContactsWithNumbersOnce() {
        // READ_CONTACTS is granted before the tab opens, so the import reads the provider instead
        // of asking for the permission.
        shadowOf(app).grantPermissions(Manifest.permission.READ_CONTACTS);
        // Called with no rows, install empties the provider, so the first import finds nothing and
        // leaves the empty state.
        FakeContacts.install();
        Activity main = tab(R.id.btnContacts);
        assertEquals("You’ve no new contacts.", importContacts(main));
        assertLoaded(main, false);

        // Three phone contacts, one of them with a null number. Only the two with numbers import,
        // which gives the count of 2.
        FakeContacts.install(new String[]{"1", "Ann", "+1 202 555 0100", null}, new String[]{"2", "Bob", "+1 202 555 0101", null},
                new String[]{"3", "NoNumber", null, null});
        assertEquals("You’ve successfully imported 2 contacts.", importContacts(main));
        // Stored rows carry the number without its country code: "+1 202 555 0100" is kept as
        // '2025550100'.
        assertEquals(2, count("withOutCountryCoder = '2025550100' OR withOutCountryCoder = '2025550101'"));
        RecyclerView list = main.findViewById(R.id.rvContactList);
        assertEquals(2, list.getAdapter().getItemCount());

        // A second import of the same provider adds nothing, and the table still holds 2 rows, so
        // imports do not duplicate contacts.
        assertEquals("You’ve no new contacts.", importContacts(main));
        assertEquals(2, count("1 = 1"));
        assertLoaded(main, true);
    }

    @Test
    public void spamListShowsBlockedNumbersAndUnblocksOrDeletes() {
        // Two blocked rows and one unblocked row. Only the blocked ones (Ann and UnKnow) should
        // reach the spam list.
        AppDriver.contact("Ann", "+1 202 555 0100", null, true);
        AppDriver.contact("UnKnow", "+1 202 555 0199", null, true);
        AppDriver.contact("Bob", "+1 202 555 0101", null, false);
        Activity settings = tab(R.id.btnSettings);
        settings.findViewById(R.id.spamList).performClick();
        Activity spam = AppDriver.next(settings);
        assertTrue(spam instanceof ZalviTraActivitySpamList);
        AppDriver.idle(10);
        RecyclerView list = spam.findViewById(R.id.SpamRecyclerView);
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("Ann", ((TextView) row(list, 0).findViewById(R.id.name)).getText().toString());
        // The UnKnow row is shown by its number, not by its name.
        assertEquals("+1 202 555 0199", ((TextView) row(list, 1).findViewById(R.id.name)).getText().toString());
        ((TextView) spam.findViewById(R.id.searchBarEdt)).setText("an");
        AppDriver.idle(5);
        assertEquals(1, list.getAdapter().getItemCount());
        ((TextView) spam.findViewById(R.id.searchBarEdt)).setText("");
        AppDriver.idle(5);
        row(list, 0).findViewById(R.id.checkbox).performClick();
        row(list, 1).findViewById(R.id.checkbox).performClick();
        TextView remove = spam.findViewById(R.id.removeSpam);
        // Remove becomes enabled only once rows are ticked.
        assertTrue(remove.isEnabled());
        remove.performClick();
        // The removal treats the two rows differently: Ann is kept and unblocked, while the UnKnow
        // row is deleted, so no blocked row remains.
        assertEquals(0, count("isBlocked = 1"));
        assertEquals(1, count("Name = 'Ann'"));
        assertEquals(0, count("Name = 'UnKnow'"));

        // A freshly opened spam list with nothing blocked shows lnNoSpam.
        Activity empty = AppDriver.open(new Intent(app, ZalviTraActivitySpamList.class));
        AppDriver.idle(10);
        assertEquals(View.VISIBLE, empty.findViewById(R.id.lnNoSpam).getVisibility());
    }

    @Test
    public void moveToSpamBlocksThePickedContacts() {
        // Both contacts start unblocked, so the move screen lists both and the block button begins
        // disabled.
        AppDriver.contact("Ann", "+1 202 555 0100", null, false);
        AppDriver.contact("Bob", "+1 202 555 0101", null, false);
        Activity spam = AppDriver.open(new Intent(app, ZalviTraActivitySpamList.class));
        spam.findViewById(R.id.addBlackList).performClick();
        Activity move = AppDriver.next(spam);
        assertTrue(move instanceof ZalviTraActivityMoveToSpam);
        AppDriver.idle(10);
        RecyclerView list = move.findViewById(R.id.rvMoveToSpamList);
        TextView block = move.findViewById(R.id.tvAddInBlackList);
        assertEquals(2, list.getAdapter().getItemCount());
        assertFalse(block.isEnabled());
        ((TextView) move.findViewById(R.id.etSearchBar)).setText("bo");
        AppDriver.idle(5);
        assertEquals(1, list.getAdapter().getItemCount());
        row(list, 0).findViewById(R.id.checkbox).performClick();
        assertTrue(block.isEnabled());
        block.performClick();
        assertEquals("contact add in block list", ShadowToast.getTextOfLatestToast());
        assertEquals(1, count("isBlocked = 1 AND Name = 'Bob'"));
        // Reopening the move screen lists only Ann, since blocked contacts drop out of the pick
        // list.
        Activity again = AppDriver.open(new Intent(app, ZalviTraActivityMoveToSpam.class));
        AppDriver.idle(10);
        assertEquals(1, ((RecyclerView) again.findViewById(R.id.rvMoveToSpamList)).getAdapter().getItemCount());
    }

    /**
     * Clicks a view and returns the started Intent flattened to "action data package sms_body",
     * with "null" for each absent part. getNextStartedActivity also removes the Intent it returns,
     * so consecutive calls each see their own click.
     */
    private static String started(Activity activity, int click) {
        activity.findViewById(click).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        return intent.getAction() + " " + intent.getDataString() + " " + intent.getPackage() + " " + intent.getStringExtra("sms_body");
    }

    @Test
    public void profileShowsTheContactAndActsOnIt() {
        AppDriver.contact("Ann", "+1 202 555 0100", null, false);
        // The phone contact has id "7" and the same number as the app row. That id is why the edit
        // Intent targets contacts/7.
        FakeContacts.install(new String[]{"7", "Ann", "+1 202 555 0100", null});
        shadowOf(app).grantPermissions(Manifest.permission.READ_CONTACTS);
        FragmentActivity profile = (FragmentActivity) AppDriver.profile(tab(R.id.btnContacts), "+1 202 555 0100");
        assertTrue(profile instanceof ZalviTraActivityProfile);
        assertEquals("Ann", ((TextView) profile.findViewById(R.id.tvUserName)).getText().toString());
        assertEquals("+1 202 555 0100", ((TextView) profile.findViewById(R.id.tvUserNumber)).getText().toString());
        // The contact has no postal address, so the address line falls back to the country of the
        // number's +1 code.
        assertEquals("United States", ((TextView) profile.findViewById(R.id.tvUserAddress)).getText().toString());
        ZalviTraRoundCornerImageView photo = profile.findViewById(R.id.rcUserProfilePhoto);
        // Drawing at 100 and then 200 checks that the mask follows the latest size: its width ends
        // at 200, not 100.
        for (int side : new int[]{100, 200}) {
            photo.draw(new Canvas(Bitmap.createBitmap(side, side, Bitmap.Config.ARGB_8888)));
        }
        assertEquals(200, photo.mask.getWidth());
        GoogleMap map = ((SupportMapFragment) profile.getSupportFragmentManager().findFragmentById(R.id.map)).map;
        // The marker sits at the US entry of countryLatLngs, matching the country shown in the
        // address line.
        assertEquals(PermissionUtils.countryLatLngs.get("US").latitude, map.markers.get(0).position.latitude, 0.0001);
        assertEquals(4f, map.camera.zoom, 0f);

        String share = "https://play.google.com/store/apps/details?id=" + PKG;
        assertEquals("android.intent.action.DIAL tel:+1 202 555 0100 null null", started(profile, R.id.cvCallPhone));
        assertEquals("android.intent.action.SENDTO smsto:+1 202 555 0100 null " + share, started(profile, R.id.cvMessage));
        assertEquals("android.intent.action.EDIT content://com.android.contacts/contacts/7 null null", started(profile, R.id.cvEditContact));
        assertEquals("android.intent.action.SEND null com.whatsapp null", started(profile, R.id.ivWhatsApp));
        assertEquals("android.intent.action.SEND null com.facebook.orca null", started(profile, R.id.ivMessenger));
        // The SMS invite carries the text "Invitation link", a newline and the share link in
        // sms_body.
        assertEquals("android.intent.action.VIEW sms: null Invitation link\n" + share, started(profile, R.id.ivSms));
        assertEquals("android.intent.action.CHOOSER null null null", started(profile, R.id.ivOthers));

        profile.findViewById(R.id.cvBlockNumber).performClick();
        // Confirming the block dialog blocks the contact and finishes the profile.
        ShadowDialog.getLatestDialog().findViewById(R.id.addSpam).performClick();
        AppDriver.idle(5);
        assertEquals(1, count("isBlocked = 1"));
        assertTrue(profile.isFinishing());

        // The profile is reopened with the Number and Name extras directly, since the first one
        // has finished.
        Activity again = AppDriver.open(new Intent(app, ZalviTraActivityProfile.class).putExtra("Number", "+1 202 555 0100").putExtra("Name", "Ann"));
        again.findViewById(R.id.cvDeleteTheme).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.confirmDelete).performClick();
        AppDriver.idle(5);
        // Confirming delete removes the contact, leaving the table empty.
        assertEquals(0, count("1 = 1"));
    }

    @Test
    public void profileMapUsesTheAddressThenTheNumbersCountryThenTheSim() {
        TelephonyManager phone = (TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE);
        // With the SIM country set to "de", a number without a country code falls back to Germany.
        shadowOf(phone).setSimCountryIso("de");
        // This contact has a postal address, which the profile shows instead of a country, and it
        // places no marker.
        FakeContacts.install(new String[]{"7", "Ann", "+1 202 555 0100", "1 Main Street, Springfield"});
        shadowOf(app).grantPermissions(Manifest.permission.READ_CONTACTS);
        FragmentActivity withAddress = (FragmentActivity) AppDriver.open(new Intent(app, ZalviTraActivityProfile.class)
                .putExtra("Number", "+1 202 555 0100").putExtra("Name", "Ann"));
        assertEquals("1 Main Street, Springfield", ((TextView) withAddress.findViewById(R.id.tvUserAddress)).getText().toString());
        assertTrue(((SupportMapFragment) withAddress.getSupportFragmentManager().findFragmentById(R.id.map)).map.markers.isEmpty());

        FragmentActivity bySim = (FragmentActivity) AppDriver.open(new Intent(app, ZalviTraActivityProfile.class)
                .putExtra("Number", "030 1234567").putExtra("Name", "Bea"));
        assertEquals("Germany", ((TextView) bySim.findViewById(R.id.tvUserAddress)).getText().toString());
        LatLng marker = ((SupportMapFragment) bySim.getSupportFragmentManager().findFragmentById(R.id.map)).map.markers.get(0).position;
        assertEquals(PermissionUtils.countryLatLngs.get("DE").latitude, marker.latitude, 0.0001);

        FragmentActivity noPoint = (FragmentActivity) AppDriver.open(new Intent(app, ZalviTraActivityProfile.class)
                .putExtra("Number", "+882 2345 6789").putExtra("Name", "Cy"));
        GoogleMap map = ((SupportMapFragment) noPoint.getSupportFragmentManager().findFragmentById(R.id.map)).map;
        // The third number gives no marker at all.
        assertTrue(map.markers.isEmpty());
        assertFalse(((v6.e_2) map.getUiSettings().l).compassEnabled);
    }
}
