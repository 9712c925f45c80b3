/*
 * Static helpers shared across the app. Permission checks are layered: granted() tests a list, the
 * has* methods pick the list for the running Android version, and hasPermissionsQ or
 * hasPermissionsLegacy add the overlay and call-screening checks. Contact work is split between
 * background jobs queued with WorkManager and direct ContentResolver queries. Those query helpers
 * return null on any failure, so callers must read null as "not found". normalizeNumber produces
 * the stored withOutCountryCoder form, and the static block fills countryLatLngs from a text
 * table.
 */
package app.dialog;

import android.Manifest;
import android.app.Activity;
import android.app.role.RoleManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.location.Address;
import android.location.Geocoder;
import android.net.Uri;
import android.os.Build;
import android.provider.ContactsContract;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.work.Data;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.i18n.phonenumbers.NumberParseException;
import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.norvetra.free.caller.screen.themechanger.MyApplication;
import com.norvetra.free.caller.screen.themechanger.ZalviTraModels.ContactModal;
import com.norvetra.free.caller.screen.themechanger.ZalviTraService.CallWorker;
import com.norvetra.free.caller.screen.themechanger.ZalviTraService.GetContactListWorker;
import com.norvetra.free.caller.screen.themechanger.ZalviTraUtils.AppDatabase;

import org.greenrobot.eventbus.EventBus;

import java.io.InputStream;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Permission checks, contact look-ups, number normalizing and the work the call and contact jobs
 * start, shared by the screens, the call receiver and the workers.
 */
public class PermissionUtils {
    /** The resource id of the bundled default theme video, as text. */
    public static String themeSuffix;
    /** Contacts added by the last import. */
    public static int importedContactCount;
    /**
     * EventBus.getDefault() is one process-wide bus, so posts here reach every subscriber
     * registered with the default bus.
     */
    public static EventBus eventBus = EventBus.getDefault();
    /**
     * ANSWER_PHONE_CALLS exists only from Android 8.0 (API 26), which is why the list is split by
     * version.
     */
    public static final String[] contactPermissions = {Manifest.permission.READ_CONTACTS, Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.CALL_PHONE, Manifest.permission.READ_CALL_LOG, Manifest.permission.ANSWER_PHONE_CALLS};
    /**
     * Used below Android 8.0; the same list without ANSWER_PHONE_CALLS.
     */
    public static final String[] legacyContactPermissions = {Manifest.permission.READ_CONTACTS, Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.CALL_PHONE, Manifest.permission.READ_CALL_LOG};
    /** Country centres by upper-case ISO region code. */
    public static final Map<String, LatLng> countryLatLngs = new HashMap<>();

    /**
     * Each row is a region code, a latitude and a longitude, separated by single spaces and ended
     * by ';'. The static block depends on exactly this shape.
     */
    private static final String TABLE = "AD 42.546245 1.601554;AE 23.424076 53.847818;AF 33.93911 67.709953;AG 17.060816 -61.796428;AI 18.220554 -63.068615;AL 41.153332 20.168331;" +
            "AM 40.069099 45.038189;AO -11.202692 17.873887;AQ -75.250973 -0.071389;AR -38.416097 -63.616672;AS -14.270972 -170.132217;AT 47.516231 14.550072;" +
            "AU -25.274398 133.775136;AW 12.52111 -69.968338;AZ 40.143105 47.576927;BA 43.915886 17.679076;BB 13.193887 -59.543198;BD 23.684994 90.356331;" +
            "BE 50.503887 4.469936;BF 12.238333 -1.561593;BG 42.733883 25.48583;BH 25.930414 50.637772;BI -3.373056 29.918886;BJ 9.30769 2.315834;" +
            "BM 32.321384 -64.75737;BN 4.535277 114.727669;BO -16.290154 -63.588653;BR -14.235004 -51.92528;BS 25.03428 -77.39628;BT 27.514162 90.433601;" +
            "BW -22.328474 24.684866;BY 53.709807 27.953389;BZ 17.189877 -88.49765;CA 56.130366 -106.346771;CD -4.038333 21.758664;CF 6.611111 20.939444;" +
            "CG -0.228021 15.827659;CH 46.818188 8.227512;CI 7.539989 -5.54708;CK -21.236736 -159.777671;CL -35.675147 -71.542969;CM 7.369722 12.354722;" +
            "CN 35.86166 104.195397;CO 4.570868 -74.297333;CR 9.748917 -83.753428;CU 21.521757 -77.781167;CV 16.002082 -24.013197;CY 35.126413 33.429859;" +
            "CZ 49.817492 15.472962;DE 51.165691 10.451526;DJ 11.825138 42.590275;DK 56.26392 9.501785;DM 15.414999 -61.370976;DO 18.735693 -70.162651;" +
            "DZ 28.033886 1.659626;EC -1.831239 -78.183406;EE 58.595272 25.013607;EG 26.820553 30.802498;ER 15.179384 39.782334;ES 40.463667 -3.74922;" +
            "ET 9.145 40.489673;FI 61.92411 25.748151;FJ -16.578193 179.414413;FK -51.796253 -59.523613;FM 7.425554 150.550812;FO 61.892635 -6.911806;" +
            "FR 46.227638 2.213749;GA -0.803689 11.609444;GB 55.378051 -3.435973;GD 12.262776 -61.604171;GE 42.315407 43.356892;GF 3.933889 -53.125782;" +
            "GH 7.946527 -1.023194;GI 36.137741 -5.345374;GL 71.706936 -42.604303;GM 13.443182 -15.310139;GN 9.945587 -9.696645;GP 16.995971 -62.067641;" +
            "GQ 1.650801 10.267895;GR 39.074208 21.824312;GT 15.783471 -90.230759;GU 13.444304 144.793731;GW 11.803749 -15.180413;GY 4.860416 -58.93018;" +
            "HK 22.396428 114.109497;HN 15.199999 -86.241905;HR 45.1 15.2;HT 18.971187 -72.285215;HU 47.162494 19.503304;ID -0.789275 113.921327;" +
            "IE 53.41291 -8.24389;IL 31.046051 34.851612;IN 20.593684 78.96288;IQ 33.223191 43.679291;IR 32.427908 53.688046;IS 64.963051 -19.020835;" +
            "IT 41.87194 12.56738;JM 18.109581 -77.297508;JO 30.585164 36.238414;JP 36.204824 138.252924;KE -0.023559 37.906193;KG 41.20438 74.766098;" +
            "KH 12.565679 104.990963;KI -3.370417 -168.734039;KM -11.875001 43.872219;KN 17.357822 -62.782998;KP 40.339852 127.510093;KR 35.907757 127.766922;" +
            "KW 29.31166 47.481766;KY 19.513469 -80.566956;KZ 48.019573 66.923684;LA 19.85627 102.495496;LB 33.854721 35.862285;LC 13.909444 -60.978893;" +
            "LI 47.166 9.555373;LK 7.873054 80.771797;LR 6.428055 -9.429499;LS -29.609988 28.233608;LT 55.169438 23.881275;LU 49.815273 6.129583;" +
            "LV 56.879635 24.603189;LY 26.3351 17.228331;MA 31.791702 -7.09262;MC 43.750298 7.412841;MD 47.411631 28.369885;ME 42.708678 19.37439;" +
            "MG -18.766947 46.869107;MH 7.131474 171.184478;MK 41.608635 21.745275;ML 17.570692 -3.996166;MM 21.913965 95.956223;MN 46.862496 103.846656;" +
            "MO 22.198745 113.543873;MQ 14.641528 -61.024174;MR 21.00789 -10.940835;MS 16.742498 -62.187366;MT 35.937496 14.375416;MU -20.348404 57.552152;" +
            "MV 3.202778 73.22068;MW -13.254308 34.301525;MX 23.634501 -102.552784;MY 4.210484 101.975766;MZ -18.665695 35.529562;NA -22.95764 18.49041;" +
            "NC -20.904305 165.618042;NE 17.607789 8.081666;NG 9.081999 8.675277;NI 12.865416 -85.207229;NL 52.132633 5.291266;NO 60.472024 8.468946;" +
            "NP 28.394857 84.124008;NR -0.522778 166.931503;NZ -40.900557 174.885971;OM 21.512583 55.923255;PA 8.537981 -80.782127;PE -9.189967 -75.015152;" +
            "PF -17.679742 -149.406843;PG -6.314993 143.95555;PH 12.879721 121.774017;PK 30.375321 69.345116;PL 51.919438 19.145136;PR 18.220833 -66.590149;" +
            "PS 31.952162 35.233154;PT 39.399872 -8.224454;PW 7.51498 134.58252;PY -23.442503 -58.443832;QA 25.354826 51.183884;RE -21.115141 55.536384;" +
            "RO 45.943161 24.96676;RS 44.016521 21.005859;RU 61.52401 105.318756;RW -1.940278 29.873888;SA 23.885942 45.079162;SB -9.64571 160.156194;" +
            "SC -4.679574 55.491977;SD 12.862807 30.217636;SE 60.128161 18.643501;SG 1.352083 103.819836;SI 46.151241 14.995463;SK 48.669026 19.699024;" +
            "SL 8.460555 -11.779889;SM 43.94236 12.457777;SN 14.497401 -14.452362;SO 5.152149 46.199616;SR 3.919305 -56.027783;SS 6.876992 31.306978;" +
            "ST 0.18636 6.613081;SV 13.794185 -88.89653;SY 34.802075 38.996815;SZ -26.522503 31.465866;TC 21.694025 -71.797928;TD 15.454166 18.732207;" +
            "TG 8.619543 0.824782;TH 15.870032 100.992541;TJ 38.861034 71.276093;TL -8.874217 125.727539;TM 38.969719 59.556278;TN 33.886917 9.537499;" +
            "TO -21.178986 -175.198242;TR 38.963745 35.243322;TT 10.691803 -61.222503;TV -7.109535 177.64933;TW 23.69781 120.960515;TZ -6.369028 34.888822;" +
            "UA 48.379433 31.16558;UG 1.373333 32.290275;US 37.09024 -95.712891;UY -32.522779 -55.765835;UZ 41.377491 64.585262;VA 41.902916 12.453389;" +
            "VC 12.984305 -61.287228;VE 6.42375 -66.58973;VG 18.420695 -64.639968;VI 18.335765 -64.896335;VN 14.058324 108.277199;VU -15.376706 166.959158;" +
            "WS -13.759029 -172.104629;XK 42.602636 20.902977;YE 15.552727 48.516388;YT -12.8275 45.166244;ZA -30.559482 22.937506;ZM -13.133897 27.849332;" +
            "ZW -19.015438 29.154857;";


    static {
        // String.split drops the empty string after the final ';', so no empty row is parsed.
        for (String row : TABLE.split(";")) {
            String[] parts = row.split(" ");
            // For example, "AD 42.546245 1.601554" stores LatLng(42.546245, 1.601554) under "AD".
            // A row without three fields would throw while the class loads, and every later use of
            // PermissionUtils would fail.
            countryLatLngs.put(parts[0], new LatLng(Double.parseDouble(parts[1]), Double.parseDouble(parts[2])));
        }
    }

    /**
     * Returns false at the first permission not granted and true when all are granted. An empty
     * list gives true.
     */
    private static boolean granted(Context context, String... permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * Only READ_CONTACTS; this is all lookUp needs to query the contacts provider.
     */
    public static boolean hasContactsPermission(Context context) {
        return granted(context, Manifest.permission.READ_CONTACTS);
    }

    /** Phone and contacts: every permission the setup dialog's second row asks for. */
    public static boolean hasContactsAccess(Context context) {
        // Picks the list matching the one requestPermissions asks for, so a completed request
        // makes this true.
        return granted(context, Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ? contactPermissions : legacyContactPermissions);
    }

    /** Camera and storage, for recording or picking a video. */
    public static boolean hasPermissions(Context context) {
        // All three must be granted; one missing gives false.
        return granted(context, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
    }

    public static boolean isOverlayAllowed(Context context) {
        // Below API 23 the overlay permission is granted at install and canDrawOverlays does not
        // exist, so the check short-circuits to true.
        return Build.VERSION.SDK_INT < 23 || Settings.canDrawOverlays(context);
    }

    public static boolean isRoleGranted(Context context) {
        // RoleManager exists only from Android 10. The && keeps it from being called on older
        // versions, where this is always false; hasPermissionsLegacy leaves it out for that
        // reason.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
                && ((RoleManager) context.getSystemService(Context.ROLE_SERVICE)).isRoleHeld(RoleManager.ROLE_CALL_SCREENING);
    }

    /** Every step of the phone-setup dialog is done: overlay, phone and contacts, call screening. */
    public static boolean hasPermissionsQ(Context context) {
        return isOverlayAllowed(context) && hasContactsAccess(context) && isRoleGranted(context);
    }

    /** Every step of the phone-setup dialog below Android 10 is done: overlay, phone and contacts. */
    public static boolean hasPermissionsLegacy(Context context) {
        return isOverlayAllowed(context) && hasContactsAccess(context);
    }

    public static void requestPermissions(Activity activity) {
        // The answer goes to the activity's onRequestPermissionsResult, tagged with
        // PermissionDialog.permissionRequestCode so it can be told apart from other requests.
        ActivityCompat.requestPermissions(activity, Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ? contactPermissions : legacyContactPermissions,
                PermissionDialog.permissionRequestCode);
    }

    /** Copies the phone's contacts into the app in the background (GetContactListWorker). */
    public static void importContacts(Activity activity) {
        // A plain enqueue, not unique work: every call queues another GetContactListWorker, unlike
        // ContactPermissionHandler's KEEP policy. The tag lets the jobs be found or cancelled
        // together.
        WorkManager.getInstance(activity).enqueue(new OneTimeWorkRequest.Builder(GetContactListWorker.class).addTag("contact_worker").build());
    }

    /** Shows the themed call screen for this number (CallWorker). */
    public static void showIncomingCallDialog(Context context, String number) {
        // The number travels as input data under the key "number"; each call queues its own job.
        WorkManager.getInstance(context).enqueue(new OneTimeWorkRequest.Builder(CallWorker.class)
                .setInputData(new Data.Builder().putString("number", number).build()).addTag("calling_worker").build());
    }

    /**
     * The number as stored in withOutCountryCoder: the number without its country code (its national significant
     * number, read with the phone's country as the default region); where it can't be parsed, its digits, at most
     * the last ten.
     */
    public static String normalizeNumber(String number) {
        // Null in, null out; nothing is parsed.
        if (number == null) {
            return null;
        }
        try {
            PhoneNumberUtil util = PhoneNumberUtil.getInstance();
            // A number with a leading + keeps its own country code, and the default region applies
            // only to numbers without one. For example, "+1 650-253-0000" gives "6502530000". With
            // an empty region, a number without + fails to parse and falls to the catch.
            return util.getNationalSignificantNumber(util.parse(number, phoneCountry(MyApplication.appContext)));
        } catch (NumberParseException e) {
            // Only NumberParseException reaches this fallback. Digits are kept and longer runs are
            // cut to their last ten, so "001234567890123" becomes "4567890123".
            String digits = number.replaceAll("[^0-9]", "");
            return digits.length() > 10 ? digits.substring(digits.length() - 10) : digits;
        }
    }

    /** The phone's country as an upper-case region code: the SIM's, else the network's, else the locale's. */
    private static String phoneCountry(Context context) {
        // Each source is tried only when the one before gives null or empty. The locale's country
        // may itself be empty, in which case "" is returned.
        TelephonyManager telephony = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        String country = telephony.getSimCountryIso();
        if (country == null || country.isEmpty()) {
            country = telephony.getNetworkCountryIso();
        }
        if (country == null || country.isEmpty()) {
            country = Locale.getDefault().getCountry();
        }
        // TelephonyManager reports lower-case codes. Locale.ROOT avoids locale-specific case
        // rules, so "in" becomes "IN" on any device language.
        return country.toUpperCase(Locale.ROOT);
    }

    /** Adds a contact picked from the phone's contacts app to the app's contacts. */
    public static void handleActivityResult(Activity activity, Intent data) {
        // data must be non-null; only its URI is read.
        Uri uri = data.getData();
        if (uri == null) {
            return;
        }
        // The cursor closes with the try block. Index 0 is the name and index 1 the number, in
        // projection order.
        try (Cursor cursor = activity.getContentResolver().query(uri, new String[]{ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME,
                ContactsContract.CommonDataKinds.Phone.NUMBER}, null, null, null)) {
            // Only the first row is used. No rows, or a null cursor, inserts nothing.
            if (cursor != null && cursor.moveToFirst()) {
                ContactModal contact = new ContactModal();
                contact.setName(cursor.getString(0));
                contact.setPhone(cursor.getString(1));
                // The raw number goes into phone and its normalizeNumber form into
                // withOutCountryCoder, so lookups by the stored form match however the number was
                // written.
                contact.setWithOutCountryCoder(normalizeNumber(cursor.getString(1)));
                // The insert runs on the calling thread.
                AppDatabase.getInstance().getDao().insertContact(contact);
            }
        }
    }

    /**
     * Returns one column of the first phone contact matching the number. It gives null when the
     * number is null, READ_CONTACTS is missing, nothing matches or the query throws.
     */
    private static String lookUp(Context context, String number, String column) {
        if (number == null || !hasContactsPermission(context)) {
            return null;
        }
        // Uri.encode keeps characters such as + and # inside the single path segment PhoneLookup
        // matches on.
        Uri uri = Uri.withAppendedPath(ContactsContract.PhoneLookup.CONTENT_FILTER_URI, Uri.encode(number));
        try (Cursor cursor = context.getContentResolver().query(uri, new String[]{column}, null, null, null)) {
            return cursor != null && cursor.moveToFirst() ? cursor.getString(0) : null;
        } catch (Exception e) {
            return null;
        }
    }

    /** The phone contact's id for this number, or null. */
    public static String getContactId(Context context, String number) {
        return lookUp(context, number, ContactsContract.PhoneLookup._ID);
    }

    /** The phone contact's photo for this number, or null. */
    public static Bitmap getContactPhoto(String number, Context context) {
        // The photo lookup needs the contact id first; no id means no photo.
        String id = getContactId(context, number);
        if (id == null) {
            return null;
        }
        try (InputStream in = ContactsContract.Contacts.openContactPhotoInputStream(context.getContentResolver(),
                Uri.withAppendedPath(ContactsContract.Contacts.CONTENT_URI, id))) {
            // The stream is null when the contact has no photo. A stream that fails to decode also
            // gives null, as decodeStream returns null then.
            return in == null ? null : BitmapFactory.decodeStream(in);
        } catch (Exception e) {
            return null;
        }
    }

    /** The contact's postal address, or null. */
    public static String getAddressText(Context context, String contactId) {
        // A null id returns at once without a query.
        if (contactId == null) {
            return null;
        }
        // Only postal rows whose CONTACT_ID equals the given id are read, and the first formatted
        // address is returned.
        try (Cursor cursor = context.getContentResolver().query(ContactsContract.CommonDataKinds.StructuredPostal.CONTENT_URI,
                new String[]{ContactsContract.CommonDataKinds.StructuredPostal.FORMATTED_ADDRESS},
                ContactsContract.Data.CONTACT_ID + " = ?", new String[]{contactId}, null)) {
            return cursor != null && cursor.moveToFirst() ? cursor.getString(0) : null;
        } catch (Exception e) {
            return null;
        }
    }

    /** The place an address text names, or null. */
    public static Address getAddress(String text, Context context) {
        try {
            // Geocoder asks for at most one match and blocks until the lookup ends. An unavailable
            // service throws, which is caught and returned as null.
            List<Address> addresses = new Geocoder(context).getFromLocationName(text, 1);
            return addresses == null || addresses.isEmpty() ? null : addresses.get(0);
        } catch (Exception e) {
            return null;
        }
    }

    public static BitmapDescriptor getMarkerIcon(Context context, int drawableRes) {
        Drawable drawable = ContextCompat.getDrawable(context, drawableRes);
        // Drawables with no intrinsic size, such as a plain ColorDrawable, report -1. The max with
        // 1 keeps createBitmap from getting a width or height below 1, so such a drawable becomes
        // a 1x1 bitmap.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(drawable.getIntrinsicWidth(), 1), Math.max(drawable.getIntrinsicHeight(), 1), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // The bounds fill the whole bitmap, so the drawable is drawn at its intrinsic size.
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);
        return BitmapDescriptorFactory.fromBitmap(bitmap);
    }
}
