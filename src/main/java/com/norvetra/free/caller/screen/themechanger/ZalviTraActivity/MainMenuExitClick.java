/*
 * Click listener for the menu's exit button. Each click asks the shared ad manager for the exit
 * interstitial and hands it an ActivityStartCallback built around this listener, which carries the
 * activity in a public field.
 */
package com.norvetra.free.caller.screen.themechanger.ZalviTraActivity;

import android.view.View;

import com.norvetra.free.caller.screen.themechanger.NewAdVpn.AdManager;

import app.click.ActivityStartCallback;

/** The main menu's Exit: the exit ad, then the exit screen. */
public class MainMenuExitClick implements View.OnClickListener {
    public final MainActivity activity;

    public MainMenuExitClick(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        AdManager.getInstance(activity).callExitInterstitialAd(new ActivityStartCallback(this));
    }
}
