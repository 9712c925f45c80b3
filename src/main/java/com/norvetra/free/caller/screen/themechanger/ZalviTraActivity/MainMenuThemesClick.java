/*
 * Keeps the activity and the all-themes intent. On each click the shared ad manager runs an
 * interstitial with a ContentAdCallback, which receives this listener and the stored intent.
 */
package com.norvetra.free.caller.screen.themechanger.ZalviTraActivity;

import android.content.Intent;
import android.view.View;

import com.norvetra.free.caller.screen.themechanger.NewAdVpn.AdManager;

import app.click.ContentAdCallback;

/** The main menu's themes entry: an interstitial, then its screen. */
public class MainMenuThemesClick implements View.OnClickListener {
    public final MainActivity activity;
    public final Intent intent;

    public MainMenuThemesClick(MainActivity activity, Intent intent) {
        this.activity = activity;
        this.intent = intent;
    }

    @Override
    public void onClick(View view) {
        AdManager.getInstance(activity).callInterstitialAd(new ContentAdCallback(this, intent));
    }
}
