package com.norvetra.free.caller.screen.themechanger.ZalviTraActivity;

import android.view.View;

import com.norvetra.free.caller.screen.themechanger.NewAdVpn.AdManager;

import app.click.ActivityStartCallback;

/** The main menu's Exit: the exit ad, then the exit screen. */
public class MainActivity$a implements View.OnClickListener {
    public final MainActivity this$0;

    public MainActivity$a(MainActivity activity) {
        this$0 = activity;
    }

    @Override
    public void onClick(View view) {
        AdManager.getInstance(this$0).callExitInterstitialAd(new ActivityStartCallback(this));
    }
}
