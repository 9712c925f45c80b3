/*
 * Walks the launch as a user sees it, printing instead of asserting. The data file comes from the
 * config.data system property, or the default data when that is unset. Only the splash's starts
 * are followed, so the run prints the splash and the first screen it opens, then stops. If the
 * splash opens nothing, only the splash is printed.
 */
package com.norvetra.free.caller.screen.themechanger;

import android.app.Activity;

import configserver.ConfigServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the app as a user does, under Robolectric (README: "Start the app"): the config server
 * stand-in runs, the launcher intent opens the splash, and each screen opened up to the first one
 * after the splash is printed with the texts it shows. Not part of the test run.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {
    @Test
    public void start() throws Exception {
        AppDriver.serve(System.getProperty("config.data", ConfigServer.DEFAULT_DATA));
        Activity screen = AppDriver.launch();
        while (screen != null) {
            System.out.println("Screen: " + screen.getClass().getSimpleName());
            System.out.println("  shows: " + String.join(" | ", AppDriver.texts(screen)));
            // Idling before next gives the splash 3 s of looper time to fetch the config and start
            // its next screen.
            AppDriver.idle(30);
            screen = screen instanceof ZalviTraActivitySplash ? AppDriver.next(screen) : null;
        }
    }
}
