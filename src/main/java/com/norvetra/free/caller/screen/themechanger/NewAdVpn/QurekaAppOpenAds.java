/*
 * Passes the context and the URL to the parent constructor with its boolean argument always true;
 * themeResId is never stored or used.
 */
package com.norvetra.free.caller.screen.themechanger.NewAdVpn;

import android.content.Context;

/**
 * The house app-open ad: the full-screen house interstitial, whose close button only closes. The
 * dialog fills the window, so the theme the caller names is not needed.
 */
public class QurekaAppOpenAds extends QurekaInterstitialAds {
    public QurekaAppOpenAds(Context context, int themeResId, String qurekaUrl) {
        super(context, true, qurekaUrl);
    }
}
