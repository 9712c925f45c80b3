/*
 * Sets up the whole process and holds the state it shares. It registers itself as a process
 * lifecycle observer and keeps static references to itself and its context. For the first 60
 * seconds after each start it keeps the "ALLOWAds" theme preference false, then sets it true and
 * posts "allowAds" on the default EventBus. It also turns the cached "response_data" JSON into a
 * ResponseData with Gson and gives WorkManager its default configuration.
 */
package com.norvetra.free.caller.screen.themechanger;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.norvetra.free.caller.screen.themechanger.NewAdVpn.ResponseData;

import androidx.multidex.MultiDex;
import androidx.multidex.MultiDexApplication;
import androidx.work.Configuration;

import com.google.gson.Gson;

import d8.d_2;

import org.greenrobot.eventbus.EventBus;

import app.dialog.PrefsHelper;

public class MyApplication extends MultiDexApplication implements LifecycleObserver, Configuration.Provider {

    /**
     * Set in onCreate. MoreApp and Splash call instance.getResponseData through it, so it is null
     * until onCreate has run.
     */
    public static MyApplication instance;
    public static EventBus eventBus = EventBus.getDefault();
    public static boolean isAppActive = true;
    public static boolean isReady = false;
    /**
     * First set to the base context in attachBaseContext, then replaced by the application itself
     * in onCreate. The delayed runnable reads the later value.
     */
    public static Context appContext;


    @Override
    public void onCreate() {
        super.onCreate();
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
        instance = this;
        MultiDex.install(this);
        appContext = this;
        d_2.e(this);
        // Written on every process start, so a true value left by the last run goes back to false
        // until the delay ends.
        PrefsHelper.saveThemeBoolean(this, "ALLOWAds", false);
        // Handler() with no looper binds to the current thread's looper. onCreate runs on the main
        // thread, so the runnable runs there after 60000 ms, which is 60 s.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                PrefsHelper.saveThemeBoolean(appContext, "ALLOWAds", true);
                // Goes to every String subscriber. ZalviTraActivityMain.onEvent reacts only to
                // "removeWifiTxt", so it ignores this event.
                eventBus.post("allowAds");
            }
        }, 60000);
    }

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        MultiDex.install(this);
        appContext = base;
    }

    /**
     * The three lifecycle handlers have empty bodies, so the registration in onCreate does nothing
     * as written.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onAppForegrounded() {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onAppBackgrounded() {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onAppDestroyed() {

    }

    /**
     * Parses the stored JSON again on each call. When nothing is stored, the "" default makes Gson
     * return null. Callers in this document use the result directly.
     */
    public ResponseData getResponseData(Context context) {
        SharedPreferences pref = context.getSharedPreferences("USER_PREF", Context.MODE_PRIVATE);
        String responseDataValues = pref.getString("response_data", "");
        ResponseData responseData = new Gson().fromJson(responseDataValues, ResponseData.class);
        return responseData;
    }

    /** WorkManager's settings, for its start on first use: the defaults. */
    @Override
    public Configuration getWorkManagerConfiguration() {
        return new Configuration.Builder().build();
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
    }
}
