/*
 * Skip screen: onCreate loads a native ad and wires three buttons, two through the nested
 * listeners and Skip through SkipClickListener. Each nested listener keeps only the activity. On
 * click it passes itself to a callback object handed to the ad manager, and that callback reaches
 * the activity through the listener's public field.
 */
package com.norvetra.free.caller.screen.themechanger.ZalviTraActivity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.norvetra.free.caller.screen.themechanger.NewAdVpn.AdManager;
import com.norvetra.free.caller.screen.themechanger.R;

import app.click.ConnectCallbackHandler;
import app.click.ExitNavigator;
import app.click.FullScreenActivity;
import app.click.SkipClickListener;

/** Skip screen: Continue (with an ad) or Skip to the main menu, or Exit. */
public class SkipActivity extends FullScreenActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.color_call_activity_skip);
        AdManager.getInstance(this).callNative(findViewById(R.id.ad_native), true);
        findViewById(R.id.btnContinue).setOnClickListener(new ContinueClickListener(this));
        findViewById(R.id.btnSkip).setOnClickListener(new SkipClickListener(this));
        findViewById(R.id.btnExit).setOnClickListener(new ExitClickListener(this));
    }

    /** Skip and back go straight on to the main menu. */
    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called, so back never finishes this screen; the menu opens on
        // top, and this activity stays on the stack.
        startActivity(new Intent(this, MainActivity.class));
    }

    /** Continue: an interstitial, then the main menu. */
    public static class ContinueClickListener implements View.OnClickListener {
        public final SkipActivity activity;

        public ContinueClickListener(SkipActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onClick(View view) {
            // This uses the ordinary interstitial, not the exit one, and ConnectCallbackHandler
            // receives this listener rather than the activity.
            AdManager.getInstance(activity).callInterstitialAd(new ConnectCallbackHandler(this));
        }
    }

    /** Exit: the exit ad, then the exit screen. */
    public static class ExitClickListener implements View.OnClickListener {
        public final SkipActivity activity;

        public ExitClickListener(SkipActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onClick(View view) {
            // ExitNavigator receives this listener and reaches the skip activity through its
            // public activity field.
            AdManager.getInstance(activity).callExitInterstitialAd(new ExitNavigator(this));
        }
    }
}
