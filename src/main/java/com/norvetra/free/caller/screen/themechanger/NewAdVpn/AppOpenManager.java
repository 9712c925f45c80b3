/*
 * Stores the context, the unit id and the on/off flag, but neither method reads the flag. Each
 * method calls onError synchronously, before it returns, and neither ever calls onSuccess. A
 * listener must therefore treat onError as the normal path and be ready for it to run during the
 * fetch or show call itself.
 */
package com.norvetra.free.caller.screen.themechanger.NewAdVpn;

import android.content.Context;

/**
 * App-open ad for the given unit. The ads SDK that serves it is not part of this build, so no ad
 * is ever available: fetch and show report an error and the caller goes on with its fallback.
 */
public class AppOpenManager {
    public final Context context;
    public final String adUnitId;
    public final boolean adsOnOff;

    public AppOpenManager(Context context, String adUnitId, boolean adsOnOff) {
        this.context = context;
        this.adUnitId = adUnitId;
        this.adsOnOff = adsOnOff;
    }

    public void fetchAd(splashADListener listener) {
        listener.onError("No app-open ad for " + adUnitId);
    }

    public void showAdIfAvailable(splashADListener listener) {
        listener.onError("No app-open ad loaded");
    }

    public interface splashADListener {
        void onError(String error);

        void onSuccess();
    }
}
