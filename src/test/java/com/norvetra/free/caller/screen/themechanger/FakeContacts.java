/*
 * Stands in for the phone's contacts under ContactsContract.AUTHORITY and answers three kinds of
 * query from the static ROWS. A phone lookup matches a number exactly and returns either its id or
 * its name. The contacts listing returns each row with a has-number flag. Any other path returns
 * one contact's phone numbers or postal addresses, picked by the id in the first selection
 * argument. Tests call install before opening a screen; it replaces the rows and registers the
 * provider.
 */
package com.norvetra.free.caller.screen.themechanger;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.ContactsContract;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;

/** The phone's contacts for a test: a provider under "com.android.contacts" holding the rows it is given. */
public class FakeContacts extends ContentProvider {
    /** One phone contact: id, name, number (or null) and postal address (or null). */
    public static final List<String[]> ROWS = new ArrayList<>();

    /**
     * ROWS is static and is cleared before refilling, so each call replaces the previous test's
     * contacts. Calling install with no rows leaves the provider empty.
     */
    public static void install(String[]... rows) {
        ROWS.clear();
        for (String[] row : rows) {
            ROWS.add(row);
        }
        Robolectric.setupContentProvider(FakeContacts.class, ContactsContract.AUTHORITY);
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
        String path = uri.getPath();
        MatrixCursor cursor;
        // The number is compared to row[2] character for character, with no normalizing, so "+1
        // 202 555 0100" matches only a row stored in exactly that form.
        if (path.startsWith("/phone_lookup/")) {
            cursor = new MatrixCursor(projection);
            String number = uri.getLastPathSegment();
            for (String[] row : ROWS) {
                if (number.equals(row[2])) {
                    // A single column comes back, taken from the first projected column: the id
                    // when it is _ID, otherwise the name. For Ann, stored as {"7", "Ann", ...}, an
                    // _ID projection yields "7".
                    cursor.addRow(new Object[]{projection[0].equals(ContactsContract.PhoneLookup._ID) ? row[0] : row[1]});
                }
            }
        } else if (path.equals("/contacts")) {
            cursor = new MatrixCursor(new String[]{ContactsContract.Contacts._ID, ContactsContract.Contacts.DISPLAY_NAME, ContactsContract.Contacts.HAS_PHONE_NUMBER});
            for (String[] row : ROWS) {
                // HAS_PHONE_NUMBER is 0 when the number is null and 1 otherwise. This is how the
                // import skips a contact without a number.
                cursor.addRow(new Object[]{row[0], row[1], row[2] == null ? 0 : 1});
            }
        } else {
            boolean phones = path.equals("/data/phones");
            cursor = new MatrixCursor(phones ? new String[]{ContactsContract.CommonDataKinds.Phone.NUMBER}
                    : new String[]{ContactsContract.CommonDataKinds.StructuredPostal.FORMATTED_ADDRESS});
            for (String[] row : ROWS) {
                String value = phones ? row[2] : row[3];
                // args[0] must hold the contact id. Rows with a null number or null address add
                // nothing, so "no address" reads as an empty cursor.
                if (row[0].equals(args[0]) && value != null) {
                    cursor.addRow(new Object[]{value});
                }
            }
        }
        return cursor;
    }

    @Override
    public String getType(Uri uri) {
        return null;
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
