/*
 * Runs the real app inside Robolectric for tests. A local HTTP server stands in for the config
 * server. launch and open build activities from intents, next follows whatever a screen started,
 * and idle advances the main looper while giving background threads real time. The server and its
 * data file are static and live for the whole JVM, and reset must run before each test to clear
 * the app's own statics. A test typically calls reset, serve, launch, idle and next, then inspects
 * screens through texts or profile.
 */
package com.norvetra.free.caller.screen.themechanger;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.norvetra.free.caller.screen.themechanger.NewAdVpn.AdManager;
import com.norvetra.free.caller.screen.themechanger.ZalviTraModels.ContactModal;
import com.norvetra.free.caller.screen.themechanger.ZalviTraUtils.AppDatabase;
import com.sun.net.httpserver.HttpServer;

import app.dialog.PermissionUtils;
import configserver.ConfigServer;

import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** Drives the app as its user would under Robolectric: config server, launcher, screens, clicks. */
public final class AppDriver {
    /**
     * Holds static helpers only and is never instantiated.
     */
    private AppDriver() {
    }

    /**
     * Started by the first serve call and never stopped; later calls reuse it.
     */
    private static HttpServer server;
    /**
     * The temp file the server was started on; serve overwrites it, so one server can offer
     * different configs across tests.
     */
    private static Path served;

    /**
     * Serves the configs of dataFile from the config server stand-in, started once on a free port
     * that the app is pointed at.
     */
    public static void serve(String dataFile) throws Exception {
        if (server == null) {
            served = Files.createTempFile("configs", ".json");
            served.toFile().deleteOnExit();
            // Port 0 lets the OS choose a free port, which is then read back from the bound
            // address to build the URL.
            server = ConfigServer.start(0, served);
            // Set only once, because the port stays the same for the life of the JVM.
            System.setProperty("config.server.url", "http://127.0.0.1:" + server.getAddress().getPort() + "/");
        }
        // REPLACE_EXISTING is needed because createTempFile has already made the target file.
        Files.copy(Paths.get(dataFile), served, StandardCopyOption.REPLACE_EXISTING);
    }

    /** Clears what outlives a test: the ad manager, its counters, the database and WorkManager instances. */
    public static void reset() throws Exception {
        // The singleton sits in the private field mInstance, so it is cleared through reflection.
        Field instance = AdManager.class.getDeclaredField("mInstance");
        instance.setAccessible(true);
        instance.set(null, null);
        // AdRulesTest's expected attempt indices rest on these starting values: -1 for forward
        // clicks and 0 for back presses.
        AdManager.count_click = -1;
        AdManager.count_back_click = 0;
        // Closed before nulling, so the previous test's database is released and not just dropped.
        if (AppDatabase.instance != null) {
            AppDatabase.instance.close();
            AppDatabase.instance = null;
        }
        // The splash keeps its current activity in a static, which would otherwise still point at
        // the previous test's screen.
        ZalviTraActivitySplash.currentActivity = null;
        // The adapters keep selections in static collections, which would otherwise carry picks
        // into the next test.
        app.adapters.ContactAdapter.selectedContacts.clear();
        app.adapters.ContactSelectAdapter.selectedPhones.clear();
        app.adapters.ContactPickAdapter.selectedPhones.clear();
        // WorkManagerImpl keeps its instances in these two private static fields; clearing both
        // lets WorkManager start again for the new Application.
        for (String name : new String[]{"sDefaultInstance", "sDelegatedInstance"}) {
            Field workManager = androidx.work.impl.WorkManagerImpl.class.getDeclaredField(name);
            workManager.setAccessible(true);
            workManager.set(null, null);
        }
    }

    /** Lets the main looper and the app's background threads (network, database) run for a while. */
    public static void idle(int rounds) {
        // Each round runs everything due within 100 ms of looper time, then sleeps 10 ms of real
        // time. So idle(30) covers 3 s of looper time and at least 300 ms of wall time.
        for (int i = 0; i < rounds; i++) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /** Launches the app from its launcher intent and returns the splash. */
    public static Activity launch() {
        // The launcher intent picks whichever activity the manifest marks as the launcher, so no
        // splash class is named here.
        return open(RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.norvetra.free.caller.screen.themechanger"));
    }

    /** Builds and shows the activity an intent names, as the system would. */
    public static Activity open(Intent intent) {
        try {
            // The intent must name an explicit component; its class is loaded by name and checked
            // to be an Activity.
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            // setup runs create, start, postCreate, resume and visible, so the screen is in the
            // state a user would first see.
            return Robolectric.buildActivity(type, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The next screen the activity started, opened; null when it started none. */
    public static Activity next(Activity from) {
        // getNextStartedActivity removes the intent from the shadow's queue, so repeated calls
        // walk through the starts in order and return null once none are left.
        Intent intent = shadowOf(from).getNextStartedActivity();
        return intent == null ? null : open(intent);
    }

    /** The texts the screen shows, in view order. */
    public static List<String> texts(Activity activity) {
        List<String> texts = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        // A view that is GONE or INVISIBLE is skipped together with its whole subtree, so only
        // what the user can see is collected.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Buttons are TextViews too, so their labels are included; empty texts are left out.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        // Children are visited by index, giving a depth-first list in layout order.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    /** Stores a contact in the app as an import or the spam screens would. */
    public static void contact(String name, String phone, String themeUri, boolean blocked) {
        ContactModal contact = new ContactModal();
        contact.setName(name);
        contact.setPhone(phone);
        contact.setThemeUri(themeUri);
        contact.setBlocked(blocked);
        // The normalized number is stored as well, because lookups by normalizeNumber, such as the
        // block check in CallJobsTest, compare against it.
        contact.setWithOutCountryCoder(PermissionUtils.normalizeNumber(phone));
        AppDatabase.getInstance().getDao().insertContact(contact);
    }

    /** Taps the contacts tab's row with that number and opens the profile it starts. */
    public static Activity profile(Activity contactsTab, String phone) {
        RecyclerView list = contactsTab.findViewById(R.id.rvContactList);
        // Every row whose number equals phone is clicked. The rows are read from view holders, so
        // they must already be laid out.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            View row = list.findViewHolderForAdapterPosition(i).itemView;
            if (phone.equals(((TextView) row.findViewById(R.id.user_number)).getText().toString())) {
                row.performClick();
            }
        }
        // The profile is whatever the contacts tab started; five rounds then give it 500 ms of
        // looper time to settle.
        Activity profile = next(contactsTab);
        idle(5);
        return profile;
    }
}
