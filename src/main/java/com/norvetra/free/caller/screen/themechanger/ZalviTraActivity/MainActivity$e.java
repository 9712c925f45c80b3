package com.norvetra.free.caller.screen.themechanger.ZalviTraActivity;

import android.content.Intent;
import android.view.View;

import com.norvetra.free.caller.screen.themechanger.NewAdVpn.AdManager;

import app.click.MainMenuCallback;

/** The main menu's My Work and Contacts entries: an interstitial, then their screen. */
public class MainActivity$e implements View.OnClickListener {
    public final MainActivity this$0;
    public final Intent intent;

    public MainActivity$e(MainActivity activity, Intent intent) {
        this$0 = activity;
        this.intent = intent;
    }

    @Override
    public void onClick(View view) {
        AdManager.getInstance(this$0).callInterstitialAd(new MainMenuCallback(this, intent));
    }
}
