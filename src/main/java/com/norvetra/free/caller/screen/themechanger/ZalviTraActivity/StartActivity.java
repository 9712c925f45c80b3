/*
 * Start screen: onCreate loads a native ad into its slot and attaches one listener to each button,
 * each built around this activity. Only the exit listener is nested here. On click it requests the
 * exit interstitial and passes itself to a VpnStartHandler, which reaches the activity through the
 * listener's public field.
 */
package com.norvetra.free.caller.screen.themechanger.ZalviTraActivity;

import android.os.Bundle;
import android.view.View;

import com.norvetra.free.caller.screen.themechanger.NewAdVpn.AdManager;
import com.norvetra.free.caller.screen.themechanger.R;

import app.click.FullScreenActivity;
import app.click.MoreAppsClickListener;
import app.click.PrivacyClickListener;
import app.click.RateAppClickListener;
import app.click.ShareAppClickListener;
import app.click.StartAdClickListener;
import app.click.VpnStartHandler;

/** Start screen: Start, Privacy, Rate, Share, More apps and Exit. */
public class StartActivity extends FullScreenActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.color_call_activity_start);
        AdManager.getInstance(this).callNative(findViewById(R.id.ad_native), true);
        findViewById(R.id.btnStart).setOnClickListener(new StartAdClickListener(this));
        findViewById(R.id.btnPrivacy).setOnClickListener(new PrivacyClickListener(this));
        findViewById(R.id.btnRate).setOnClickListener(new RateAppClickListener(this));
        findViewById(R.id.btnShare).setOnClickListener(new ShareAppClickListener(this));
        findViewById(R.id.btnMoreApps).setOnClickListener(new MoreAppsClickListener(this));
        findViewById(R.id.btnExit).setOnClickListener(new ExitClickListener(this));
    }

    /** Exit: the exit ad, then the exit screen. */
    public static class ExitClickListener implements View.OnClickListener {
        public final StartActivity activity;

        public ExitClickListener(StartActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onClick(View view) {
            // Unlike the exit buttons on the skip and menu screens, which use ExitNavigator and
            // ActivityStartCallback, this one hands the ad manager a VpnStartHandler.
            AdManager.getInstance(activity).callExitInterstitialAd(new VpnStartHandler(this));
        }
    }
}
