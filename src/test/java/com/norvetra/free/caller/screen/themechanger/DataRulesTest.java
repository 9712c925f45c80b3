/*
 * Checks the rules the screens build on. normalizeNumber has to reduce a number to the same digits
 * however it is written, given the SIM's country. The ContactDao and ThemeDao queries have to
 * answer from the stored rows. The value helper reads LiveData results by observing them briefly.
 */
package com.norvetra.free.caller.screen.themechanger;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.telephony.TelephonyManager;

import com.norvetra.free.caller.screen.themechanger.ZalviTraModels.ContactModal;
import com.norvetra.free.caller.screen.themechanger.ZalviTraModels.ImageModal;
import com.norvetra.free.caller.screen.themechanger.ZalviTraUtils.AppDatabase;

import java.util.List;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import app.data.ContactDao;
import app.data.ThemeDao;
import app.dialog.PermissionUtils;

/** The database rules the jobs rest on, through AppDatabase as the app opens it, and number normalizing. */
public class DataRulesTest extends AppTest {

    @Test
    public void numbersLoseTheirCountryCodeInThePhonesCountry() {
        TelephonyManager telephony = RuntimeEnvironment.getApplication().getSystemService(TelephonyManager.class);
        shadowOf(telephony).setSimCountryIso("fr");
        assertEquals("612345678", PermissionUtils.normalizeNumber("06 12 34 56 78"));
        assertEquals("612345678", PermissionUtils.normalizeNumber("+33 6 12 34 56 78"));
        shadowOf(telephony).setSimCountryIso("us");
        assertEquals("2025550100", PermissionUtils.normalizeNumber("(202) 555-0100"));
        assertEquals("2025550100", PermissionUtils.normalizeNumber("+1 202-555-0100"));
        assertNull(PermissionUtils.normalizeNumber(null));
    }

    /**
     * Room LiveData runs its query only while it is observed, so a no-op observer is attached, the
     * query gets an idle to finish, and then the observer is removed so nothing keeps watching.
     */
    private static <T> T value(androidx.lifecycle.LiveData<T> live) {
        androidx.lifecycle.Observer<T> keep = v -> { };
        live.observeForever(keep);
        AppDriver.idle(5);
        T value = live.getValue();
        live.removeObserver(keep);
        return value;
    }

    @Test
    public void contactListsBlockingAndThemesFollowTheStoredRows() {
        // The launch opens AppDatabase the way the app does before the dao is used.
        AppDriver.launch();
        AppDriver.idle(30);
        ContactDao dao = AppDatabase.getInstance().getDao();
        ImageModal theme = new ImageModal();
        theme.setImageUri("/videos/t.mp4");
        theme.setVideoId("/videos/t.mp4");
        dao.insertImage(theme);
        // Ann is stored unblocked ("0") and Bob blocked ("1"). Both use the inserted theme's path,
        // so the theme lookups below have rows to find.
        for (String[] row : new String[][]{{"Ann", "+1 202 555 0100", "0"}, {"Bob", "+1 202 555 0101", "1"}}) {
            ContactModal contact = new ContactModal();
            contact.setName(row[0]);
            contact.setPhone(row[1]);
            contact.setBlocked(row[2].equals("1"));
            contact.setThemeUri("/videos/t.mp4");
            contact.setWithOutCountryCoder(PermissionUtils.normalizeNumber(row[1]));
            dao.insertContact(contact);
        }
        List<ContactModal> unblocked = value(dao.getBlockedContacts(false));
        assertEquals(1, unblocked.size());
        assertEquals("Ann", unblocked.get(0).getName());
        assertEquals("Bob", value(dao.getBlockedContactList(true)).get(0).getName());
        // The same dao object also serves ThemeDao's queries, hence the cast.
        ThemeDao themes = (ThemeDao) dao;
        // The blocked check matches on normalized numbers, so the bracketed form of Bob's number
        // finds his blocked row.
        assertTrue(themes.isContactBlockedByCountryCoder(PermissionUtils.normalizeNumber("(202) 555-0101")));
        assertFalse(themes.isContactBlockedByCountryCoder(PermissionUtils.normalizeNumber("(202) 555-0100")));
        // "12025550100", written with its leading 1, still finds Ann's theme after normalizing.
        assertEquals("/videos/t.mp4", dao.getUserSelectedTheme(PermissionUtils.normalizeNumber("12025550100")).get(0).getVideoId());
        assertEquals("/videos/t.mp4", dao.getContactTheme("/videos/t.mp4"));
        assertEquals("/videos/t.mp4", themes.getFirstVideoId());
        dao.updateContactBlockedByPhone(false, "+1 202 555 0101");
        // After Bob is unblocked by his phone string, both rows count as unblocked.
        assertEquals(2, value(dao.getBlockedContacts(false)).size());
        dao.deleteContactsByPhone("+1 202 555 0101");
        dao.deleteContactsByPhone("+1 202 555 0100");
        // With both contacts deleted, no contact uses the theme any more, so getContactTheme
        // returns null.
        assertNull(dao.getContactTheme("/videos/t.mp4"));
        dao.updateImageDefaultTheme("/videos/t.mp4");
        assertEquals("/videos/t.mp4", dao.getCurrentDefaultTheme());
    }
}
