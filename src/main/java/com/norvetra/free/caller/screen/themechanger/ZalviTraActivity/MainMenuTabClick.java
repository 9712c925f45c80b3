/*
 * Serves both the My Work and Contacts buttons, which differ only in the stored intent that
 * MainActivity.tab builds. Each click asks for an interstitial and gives it a MainMenuCallback
 * that carries this listener and that intent.
 */
package com.norvetra.free.caller.screen.themechanger.ZalviTraActivity;

import android.content.Intent;
import android.view.View;

import com.norvetra.free.caller.screen.themechanger.NewAdVpn.AdManager;

import app.click.MainMenuCallback;

/** The main menu's My Work and Contacts entries: an interstitial, then their screen. */
public class MainMenuTabClick implements View.OnClickListener {
    public final MainActivity activity;
    public final Intent intent;

    public MainMenuTabClick(MainActivity activity, Intent intent) {
        this.activity = activity;
        this.intent = intent;
    }

    @Override
    public void onClick(View view) {
        AdManager.getInstance(activity).callInterstitialAd(new MainMenuCallback(this, intent));
    }
}
