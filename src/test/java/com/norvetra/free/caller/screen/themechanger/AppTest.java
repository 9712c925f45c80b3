/*
 * Serves as the base for the Robolectric job tests. Before every test it clears leftover static
 * state and serves the default configs. Subclasses can swap in an edited copy of that config.
 * JUnit runs this @Before ahead of any in a subclass, so subclass setups already see a reset app
 * and a running config server.
 */
package com.norvetra.free.caller.screen.themechanger;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import configserver.ConfigServer;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.function.Consumer;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Base of the job tests: the config server stand-in serves this app's config; statics are reset. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    /**
     * The config file is keyed by package name; this key picks out this app's entry.
     */
    public static final String PKG = "com.norvetra.free.caller.screen.themechanger";

    @Before
    public void startApp() throws Exception {
        AppDriver.reset();
        AppDriver.serve(ConfigServer.DEFAULT_DATA);
    }

    /** Serves this app's config changed by edit instead of the stored one. */
    protected void serve(Consumer<JsonObject> edit) throws Exception {
        // The default file is read again on each call, so an edit never builds on an earlier
        // test's changes.
        JsonObject configs = new Gson().fromJson(new String(Files.readAllBytes(Paths.get(ConfigServer.DEFAULT_DATA)), StandardCharsets.UTF_8), JsonObject.class);
        // getAsJsonObject returns the live child object, so the edit changes configs itself and is
        // written out below.
        edit.accept(configs.getAsJsonObject(PKG));
        // A new temp file is made per call and deleted when the JVM exits; AppDriver.serve copies
        // it over the file the server uses.
        File file = File.createTempFile("configs", ".json");
        file.deleteOnExit();
        Files.write(file.toPath(), configs.toString().getBytes(StandardCharsets.UTF_8));
        AppDriver.serve(file.getPath());
    }
}
