package com.norvetra.free.caller.screen.themechanger.ZalviTraActivity;

import android.content.Intent;
import android.view.View;

import com.norvetra.free.caller.screen.themechanger.NewAdVpn.AdManager;

import app.click.ContentAdCallback;

/** The main menu's themes entry: an interstitial, then its screen. */
public class MainActivity$c implements View.OnClickListener {
    public final MainActivity this$0;
    public final Intent intent;

    public MainActivity$c(MainActivity activity, Intent intent) {
        this$0 = activity;
        this.intent = intent;
    }

    @Override
    public void onClick(View view) {
        AdManager.getInstance(this$0).callInterstitialAd(new ContentAdCallback(this, intent));
    }
}
