package com.norvetra.free.caller.screen.themechanger;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.norvetra.free.caller.screen.themechanger.ZalviTraActivity.StartActivity;
import com.sun.net.httpserver.HttpServer;

import configserver.ConfigServer;

import java.nio.file.Paths;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {
    private HttpServer server;

    @Before
    public void startServer() throws Exception {
        server = ConfigServer.start(0, Paths.get(ConfigServer.DEFAULT_DATA));
        System.setProperty("config.server.url", "http://127.0.0.1:" + server.getAddress().getPort() + "/");
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    @Test
    public void launchOpensStartScreen() throws Exception {
        ActivityController<ZalviTraActivitySplash> splash = Robolectric.buildActivity(ZalviTraActivitySplash.class).setup();
        for (int i = 0; i < 50; i++) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            Thread.sleep(20);
        }
        Intent next = shadowOf(splash.get()).getNextStartedActivity();
        assertEquals(StartActivity.class.getName(), next.getComponent().getClassName());
    }
}
