/*
 * Checks the ad manager's interstitial frequency rules against a config that turns ads on with
 * intervals of two. Each test launches the app, opens the first screen after the splash, and calls
 * the ad manager directly. A newly shown dialog counts as an attempt to show an ad. The caller's
 * callback must run on every call, whether or not an ad was tried.
 */
package com.norvetra.free.caller.screen.themechanger;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.norvetra.free.caller.screen.themechanger.NewAdVpn.AdManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class AdRulesTest extends AppTest {

    /**
     * Serves ads on with both interval counts at 2 and an interstitial unit set, launches, gives
     * the splash 3 s of looper time, then binds the ad manager to the first screen the splash
     * opened.
     */
    private AdManager adsOn() throws Exception {
        serve(c -> {
            c.addProperty("adsOnOff", true);
            c.addProperty("googleIntervalCount", 2);
            c.addProperty("googleBackInterOnOff", true);
            c.addProperty("googleBackInterIntervalCount", 2);
            c.addProperty("googleInterAds", "inter");
        });
        Activity splash = AppDriver.launch();
        AppDriver.idle(30);
        return AdManager.getInstance(AppDriver.next(splash));
    }

    /** The calls (by index) that tried to show an ad; every call reaches its callback. */
    private static List<Integer> attempts(Runnable call, List<String> callbacks, int times) {
        List<Integer> attempts = new ArrayList<>();
        for (int i = 0; i < times; i++) {
            // Dialogs are counted before and after each call, so dialogs from the launch or from
            // earlier calls are never counted again.
            int shown = ShadowDialog.getShownDialogs().size();
            call.run();
            AppDriver.idle(3);
            if (ShadowDialog.getShownDialogs().size() > shown) {
                attempts.add(i);
            }
            // Checked after every call, not once at the end, so a callback that has not run within
            // the three idle rounds fails at the call that caused it.
            assertEquals(i + 1, callbacks.size());
        }
        return attempts;
    }

    @Test
    public void interstitialsFollowTheIntervalAndRetryAfterAFailedLoad() throws Exception {
        AdManager ads = adsOn();
        List<String> callbacks = new ArrayList<>();
        // With count_click reset to -1 and googleIntervalCount 2, the test expects attempts at
        // calls 0, 2 and 3 of four. Call 1 is skipped by the interval, and call 2's attempt
        // failing to load makes call 3 try again.
        assertEquals(Arrays.asList(0, 2, 3), attempts(() -> ads.callInterstitialAd(() -> callbacks.add("next")), callbacks, 4));
    }

    @Test
    public void backInterstitialsCountBackPressesSeparately() throws Exception {
        AdManager ads = adsOn();
        List<String> callbacks = new ArrayList<>();
        // Back presses run on their own counter, count_back_click, which reset starts at 0. With
        // googleBackInterIntervalCount 2, the expected attempts are calls 1 and 2 of three, unlike
        // the forward pattern.
        assertEquals(Arrays.asList(1, 2), attempts(() -> ads.callBackInterstitialAd(() -> callbacks.add("back")), callbacks, 3));
    }
}
