/*
 * Checks the launch flow under Robolectric. The splash loads a served config, stores it, checks
 * the network and the update flag, and then opens the VPN screen, the start screen, the skip
 * screen or the main menu, depending on which config switches are on. Each test sets the config
 * with serve before launching, and AppDriver.reset lets one test relaunch under a new config.
 * start launches and returns the activity the splash opened; started pops the next started intent;
 * setOnline fakes connectivity. The VPN, exit and ad tests check only the screen or callback each
 * path ends in.
 */
package com.norvetra.free.caller.screen.themechanger;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.norvetra.free.caller.screen.themechanger.NewAdVpn.ActivityVPN;
import com.norvetra.free.caller.screen.themechanger.NewAdVpn.AdManager;
import com.norvetra.free.caller.screen.themechanger.ZalviTraActivity.MainActivity;
import com.norvetra.free.caller.screen.themechanger.ZalviTraActivity.SkipActivity;
import com.norvetra.free.caller.screen.themechanger.ZalviTraActivity.StartActivity;
import com.norvetra.free.caller.screen.themechanger.ZalviTraActivity.ZalviTraActivityExit;
import com.norvetra.free.caller.screen.themechanger.ZalviTraActivity.ZalviTraActivityMain;
import com.norvetra.free.caller.screen.themechanger.ZalviTraActivity.ZalviTraActivityMoreApp;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;

import unified.vpn.sdk.UnifiedSdk;
import unified.vpn.sdk.VpnState;

public class StartJobsTest extends AppTest {

    /**
     * The long idle lets the splash finish its config and network work before AppDriver.next reads
     * the activity it started.
     */
    private Activity start() {
        Activity splash = AppDriver.launch();
        AppDriver.idle(30);
        return AppDriver.next(splash);
    }

    private static String started(Activity activity) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        // Returns the class name for an explicit intent, the action for an implicit one such as
        // the share chooser, and null when none is left. Each call takes one intent off the
        // shadow's queue, so calls must follow the clicks in order.
        return intent == null ? null : intent.getComponent() == null ? intent.getAction() : intent.getComponent().getClassName();
    }

    private static void setOnline(boolean online) {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // Offline sets the active network info to null and clears the default-network flag; online
        // sets a connected Wi-Fi network and the flag. Both are set so every way the app checks
        // connectivity agrees.
        shadowOf(cm).setActiveNetworkInfo(online ? ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED) : null);
        shadowOf(cm).setDefaultNetworkActive(online);
    }

    @Test
    public void launchStoresTheConfigAndOpensTheFirstEnabledScreen() throws Exception {
        Activity first = start();
        assertTrue(first instanceof StartActivity);
        // The served config is stored as raw text under response_data; the default config contains
        // the text "Voice Recorder".
        String stored = first.getSharedPreferences("USER_PREF", Context.MODE_PRIVATE).getString("response_data", "");
        assertTrue(stored.contains("Voice Recorder"));

        // Each reset and serve pair relaunches under a new config. With the start screen off the
        // skip screen opens, and with both off the main menu opens.
        AppDriver.reset();
        serve(c -> c.addProperty("startScreenOnOff", false));
        assertTrue(start() instanceof SkipActivity);

        AppDriver.reset();
        serve(c -> {
            c.addProperty("startScreenOnOff", false);
            c.addProperty("skipScreenOnOff", false);
        });
        assertTrue(start() instanceof MainActivity);
    }

    @Test
    public void noInternetDialogRetriesWhenTheNetworkIsBack() {
        // With no network at launch, the splash shows a retry dialog and starts nothing.
        setOnline(false);
        Activity splash = AppDriver.launch();
        AppDriver.idle(20);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertNull(shadowOf(splash).getNextStartedActivity());

        setOnline(true);
        // Retry after the network returns dismisses the dialog and continues to the start screen.
        dialog.findViewById(R.id.tv_retry).performClick();
        AppDriver.idle(30);
        assertFalse(dialog.isShowing());
        assertEquals(StartActivity.class.getName(), started(splash));
    }

    @Test
    public void updateDialogCanBeSkippedOrForcesTheStorePage() throws Exception {
        // Flag "skip" shows the update dialog with its skip button visible. Skipping continues the
        // launch as normal.
        serve(c -> c.addProperty("flag", "skip"));
        Activity splash = AppDriver.launch();
        AppDriver.idle(30);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("New version available", ((TextView) dialog.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("Update", ((TextView) dialog.findViewById(R.id.tv_update)).getText().toString());
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.tv_skip).getVisibility());
        dialog.findViewById(R.id.tv_skip).performClick();
        AppDriver.idle(10);
        assertEquals(StartActivity.class.getName(), started(splash));

        AppDriver.reset();
        // Flag "FORCE" hides skip. Update opens the store page for this package, and nothing
        // starts after it, so the launch does not go on.
        serve(c -> c.addProperty("flag", "FORCE"));
        splash = AppDriver.launch();
        AppDriver.idle(30);
        dialog = ShadowDialog.getLatestDialog();
        assertEquals(View.GONE, dialog.findViewById(R.id.tv_skip).getVisibility());
        dialog.findViewById(R.id.tv_update).performClick();
        Intent store = shadowOf(splash).getNextStartedActivity();
        assertEquals("market://details?id=" + PKG, store.getDataString());
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void startScreenButtonsOpenTheirTargets() throws Exception {
        Activity startScreen = start();
        // Start leads to the skip screen while it is on; the second half shows it goes to the main
        // menu once the skip screen is off.
        startScreen.findViewById(R.id.btnStart).performClick();
        assertEquals(SkipActivity.class.getName(), started(startScreen));
        startScreen.findViewById(R.id.btnPrivacy).performClick();
        Intent privacy = shadowOf(startScreen).getNextStartedActivity();
        assertEquals("https://example.com/privacy", privacy.getDataString());
        startScreen.findViewById(R.id.btnRate).performClick();
        assertEquals("market://details?id=" + PKG, shadowOf(startScreen).getNextStartedActivity().getDataString());
        startScreen.findViewById(R.id.btnShare).performClick();
        // Share starts a chooser, so only its action is compared.
        assertEquals(Intent.ACTION_CHOOSER, started(startScreen));
        startScreen.findViewById(R.id.btnMoreApps).performClick();
        assertEquals(ZalviTraActivityMoreApp.class.getName(), started(startScreen));
        startScreen.findViewById(R.id.btnExit).performClick();
        assertEquals(ZalviTraActivityExit.class.getName(), started(startScreen));

        AppDriver.reset();
        serve(c -> c.addProperty("skipScreenOnOff", false));
        startScreen = start();
        startScreen.findViewById(R.id.btnStart).performClick();
        assertEquals(MainActivity.class.getName(), started(startScreen));
    }

    @Test
    public void skipScreenContinuesSkipsOrExits() throws Exception {
        Activity startScreen = start();
        startScreen.findViewById(R.id.btnStart).performClick();
        Activity skip = AppDriver.next(startScreen);
        // Continue and skip both lead to the main menu; only exit differs.
        skip.findViewById(R.id.btnContinue).performClick();
        assertEquals(MainActivity.class.getName(), started(skip));
        skip.findViewById(R.id.btnSkip).performClick();
        assertEquals(MainActivity.class.getName(), started(skip));
        skip.findViewById(R.id.btnExit).performClick();
        assertEquals(ZalviTraActivityExit.class.getName(), started(skip));
    }

    @Test
    public void mainMenuEntriesOpenTheirTabs() throws Exception {
        serve(c -> {
            c.addProperty("startScreenOnOff", false);
            c.addProperty("skipScreenOnOff", false);
        });
        Activity menu = start();
        // The two arrays are parallel: each menu button opens ZalviTraActivityMain with the
        // matching "mainstr" tab key and a title.
        int[] entries = {R.id.btnAllThemes, R.id.btnCreateThemes, R.id.btnContacts, R.id.btnSettings};
        String[] tabs = {"All_themes", "Create_themes", "All_contacts", "All_settings"};
        for (int i = 0; i < entries.length; i++) {
            menu.findViewById(entries[i]).performClick();
            Intent tab = shadowOf(menu).getNextStartedActivity();
            assertEquals(ZalviTraActivityMain.class.getName(), tab.getComponent().getClassName());
            assertEquals(tabs[i], tab.getStringExtra("mainstr"));
            assertNotNull(tab.getStringExtra("title"));
        }
        menu.findViewById(R.id.btnExit).performClick();
        assertEquals(ZalviTraActivityExit.class.getName(), started(menu));
    }

    @Test
    public void vpnScreenListsServersConnectsAndDisconnects() throws Exception {
        // With vpnOnOff the splash opens the VPN screen in place of the start screen and finishes
        // itself.
        serve(c -> c.addProperty("vpnOnOff", true));
        Activity splash = AppDriver.launch();
        AppDriver.idle(30);
        Activity vpn = AppDriver.next(splash);
        assertTrue(vpn instanceof ActivityVPN);
        assertTrue(splash.isFinishing());
        RecyclerView servers = vpn.findViewById(R.id.rv_server);
        assertEquals(3, servers.getAdapter().getItemCount());
        TextView status = vpn.findViewById(R.id.tv_status);

        // The first tap connects. The status text has a leading space, the SDK reports CONNECTED
        // and the start screen is opened.
        vpn.findViewById(R.id.iv_connect).performClick();
        AppDriver.idle(5);
        assertEquals(" Connected", status.getText().toString());
        assertEquals(VpnState.CONNECTED, vpnState());
        assertEquals(StartActivity.class.getName(), started(vpn));

        // Tapping again while connected asks for confirmation, and the positive button disconnects
        // the VPN back to IDLE.
        vpn.findViewById(R.id.iv_connect).performClick();
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        confirm.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        AppDriver.idle(5);
        assertEquals(" Not Connected", status.getText().toString());
        assertEquals(VpnState.IDLE, vpnState());
    }

    private static VpnState vpnState() {
        List<VpnState> state = new ArrayList<>();
        // Collects the SDK's reported state through its callback. get(0) assumes success ran
        // before getVpnState returned; if it had not, the list would be empty and get(0) would
        // throw.
        UnifiedSdk.getVpnState(new unified.vpn.sdk.Callback<VpnState>() {
            @Override
            public void success(VpnState value) {
                state.add(value);
            }

            @Override
            public void failure(unified.vpn.sdk.VpnException error) {
            }
        });
        return state.get(0);
    }

    @Test
    public void moreAppsShowsTheConfigAppsInTwoGridsAndOpensOne() {
        Activity startScreen = start();
        startScreen.findViewById(R.id.btnMoreApps).performClick();
        Activity more = AppDriver.next(startScreen);
        AppDriver.idle(5);
        RecyclerView first = more.findViewById(R.id.rvMoreApp1Id);
        RecyclerView second = more.findViewById(R.id.rvMoreApp2Id);
        // The served app list is split six and two between the grids. Row 1 of the first grid
        // opens its Play Store page, read from the application's shadow rather than the
        // activity's.
        assertEquals(6, first.getAdapter().getItemCount());
        assertEquals(2, second.getAdapter().getItemCount());
        first.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent app = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("https://play.google.com/store/apps/details?id=com.example.voicerecorder", app.getDataString());
    }

    @Test
    public void exitStopsTheVpnAndSchedulesTheClose() {
        Activity startScreen = start();
        ((unified.vpn.sdk.e1) UnifiedSdk.a().b()).a(null, new unified.vpn.sdk.CompletableCallback() {
            @Override
            public void complete() {
            }

            @Override
            public void error(unified.vpn.sdk.VpnException error) {
            }
        });
        startScreen.findViewById(R.id.btnExit).performClick();
        Activity exit = AppDriver.next(startScreen);
        assertEquals(VpnState.IDLE, vpnState());
        assertFalse(exit.isFinishing());
        // Time from now to the exit screen's next scheduled task; it must fall just over 2000 ms
        // and at most 2500 ms, while the screen is not yet finishing.
        long wait = shadowOf(exit.getMainLooper()).getNextScheduledTaskTime().toMillis() - android.os.SystemClock.uptimeMillis();
        assertTrue(wait > 2000 && wait <= 2500);
    }

    @Test
    public void adsOnEveryAdCallStillEndsInItsCallback() throws Exception {
        // Turns on ads and every ad slot with ad unit values, so each navigation below goes
        // through the ad code before reaching its screen.
        serve(c -> {
            c.addProperty("adsOnOff", true);
            c.addProperty("googleLargeNativeOnOff", true);
            c.addProperty("googleMiniNativeOnOff", true);
            c.addProperty("googleBackInterOnOff", true);
            c.addProperty("googleExitSplashInterOnOff", true);
            c.addProperty("googleInterAds", "inter");
            c.addProperty("googleNativeAds", "native");
        });
        Activity startScreen = start();
        AppDriver.idle(5);
        startScreen.findViewById(R.id.btnStart).performClick();
        AppDriver.idle(5);
        assertEquals(SkipActivity.class.getName(), started(startScreen));
        startScreen.findViewById(R.id.btnExit).performClick();
        AppDriver.idle(5);
        assertEquals(ZalviTraActivityExit.class.getName(), started(startScreen));
        List<String> calls = new ArrayList<>();
        AdManager ads = AdManager.getInstance(startScreen);
        // Four back-ad calls in a row, each followed by an idle, must each run their callback
        // once, giving four entries.
        for (int i = 0; i < 4; i++) {
            ads.callBackInterstitialAd(() -> calls.add("back"));
            AppDriver.idle(5);
        }
        assertEquals(4, calls.size());
    }
}
