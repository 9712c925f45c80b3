/*
 * Opens each screen with the extras it expects and checks two things. While the screen lives, it
 * watches more Room queries than the baseline taken after the app's launch. After pause, stop and
 * destroy, the count returns to that baseline and neither the screen nor the main screen's
 * allThemesFragment is still registered on the default EventBus. watchedQueries reads the count
 * from Room's invalidation tracker through reflection.
 */
package com.norvetra.free.caller.screen.themechanger;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import androidx.room.InvalidationLiveDataContainer;
import androidx.room.InvalidationTracker;

import com.norvetra.free.caller.screen.themechanger.ZalviTraActivity.ZalviTraActivityMain;
import com.norvetra.free.caller.screen.themechanger.ZalviTraActivity.ZalviTraActivityMoveToSpam;
import com.norvetra.free.caller.screen.themechanger.ZalviTraActivity.ZalviTraActivityProfile;
import com.norvetra.free.caller.screen.themechanger.ZalviTraActivity.ZalviTraActivitySelectContactTheme;
import com.norvetra.free.caller.screen.themechanger.ZalviTraActivity.ZalviTraActivitySelectTheme;
import com.norvetra.free.caller.screen.themechanger.ZalviTraActivity.ZalviTraActivitySetTheme;
import com.norvetra.free.caller.screen.themechanger.ZalviTraActivity.ZalviTraActivitySpamList;
import com.norvetra.free.caller.screen.themechanger.ZalviTraUtils.AppDatabase;

import java.lang.reflect.Field;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** Screens let go of the event bus and of their database queries when they are destroyed. */
public class LifecycleRulesTest extends AppTest {

    /** The database queries that some observer still watches. */
    private static int watchedQueries() throws Exception {
        // The container is a private field of InvalidationTracker, read by reflection, so a rename
        // inside Room breaks this helper, not the screens.
        Field container = InvalidationTracker.class.getDeclaredField("invalidationLiveDataContainer");
        container.setAccessible(true);
        return ((InvalidationLiveDataContainer) container.get(AppDatabase.getInstance().getInvalidationTracker()))
                .getLiveDataSet$room_runtime_release().size();
    }

    @Test
    public void destroyedScreensLeaveTheEventBusAndTheirQueries() throws Exception {
        AppDriver.launch();
        AppDriver.idle(30);
        // The baseline is taken after the launch has settled, so only the queries added by each
        // screen are measured.
        int watched = watchedQueries();
        Intent[] screens = {
                new Intent().putExtra("mainstr", "All_themes").setClass(RuntimeEnvironment.getApplication(), ZalviTraActivityMain.class),
                new Intent().putExtra("primaryKey", 1).setClass(RuntimeEnvironment.getApplication(), ZalviTraActivitySetTheme.class),
                new Intent().putExtra("Contact", "555").setClass(RuntimeEnvironment.getApplication(), ZalviTraActivitySelectTheme.class),
                new Intent().putExtra("ThemeUri", "t").setClass(RuntimeEnvironment.getApplication(), ZalviTraActivitySelectContactTheme.class),
                new Intent().setClass(RuntimeEnvironment.getApplication(), ZalviTraActivitySpamList.class),
                new Intent().setClass(RuntimeEnvironment.getApplication(), ZalviTraActivityMoveToSpam.class),
                new Intent().putExtra("Number", "555").putExtra("Name", "Ann").setClass(RuntimeEnvironment.getApplication(), ZalviTraActivityProfile.class)};
        for (Intent intent : screens) {
            ActivityController<? extends Activity> screen = Robolectric.buildActivity(
                    Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup();
            AppDriver.idle(5);
            assertTrue(watchedQueries() > watched);
            screen.pause().stop().destroy();
            // The screen's short class name is the assertion message, so a failure names the
            // screen that kept a query.
            assertEquals(intent.getComponent().getShortClassName(), watched, watchedQueries());
            assertFalse(EventBus.getDefault().isRegistered(screen.get()));
            // The main screen's fragment registers on the bus separately, so it gets its own
            // check.
            if (screen.get() instanceof ZalviTraActivityMain) {
                assertFalse(EventBus.getDefault().isRegistered(((ZalviTraActivityMain) screen.get()).allThemesFragment));
            }
        }
    }
}
