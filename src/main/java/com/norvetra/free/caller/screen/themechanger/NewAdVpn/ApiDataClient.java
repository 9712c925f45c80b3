/*
 * Lazily builds one shared Retrofit instance on first use, with Gson for bodies and a callback
 * executor that posts each callback to the main looper. Later calls return the same instance, so
 * the system property is read only on the first call and later changes to it have no effect.
 */
package com.norvetra.free.caller.screen.themechanger.NewAdVpn;

import android.os.Handler;
import android.os.Looper;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Retrofit client of the config server. The server's address is the setting "config.server.url"
 * (a system property), by default this machine. Replies are handed to the main thread.
 */
public class ApiDataClient {
    private static Retrofit retrofit;

    public static Retrofit getClient() {
        if (retrofit == null) {
            retrofit = new Retrofit.Builder()
                    .baseUrl(System.getProperty("config.server.url", "http://127.0.0.1:8765/"))
                    .addConverterFactory(GsonConverterFactory.create())
                    .callbackExecutor(command -> new Handler(Looper.getMainLooper()).post(command))
                    .build();
        }
        return retrofit;
    }
}
