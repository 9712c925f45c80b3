/*
 * Keeps the menu activity and the prepared settings intent. Each click asks the shared ad manager
 * for an interstitial and passes it a SettingsMenuCallback built from this listener and that
 * intent, so the same intent is reused on every click.
 */
package com.norvetra.free.caller.screen.themechanger.ZalviTraActivity;

import android.content.Intent;
import android.view.View;

import com.norvetra.free.caller.screen.themechanger.NewAdVpn.AdManager;

import app.click.SettingsMenuCallback;

/** The main menu's settings entry: an interstitial, then its screen. */
public class MainMenuSettingsClick implements View.OnClickListener {
    public final MainActivity activity;
    public final Intent intent;

    public MainMenuSettingsClick(MainActivity activity, Intent intent) {
        this.activity = activity;
        this.intent = intent;
    }

    @Override
    public void onClick(View view) {
        AdManager.getInstance(activity).callInterstitialAd(new SettingsMenuCallback(this, intent));
    }
}
