/*
 * Shows the exit screen. On creation it stops the VPN through Constant.stopVpn and, after 2500 ms,
 * runs an ExitRunnable on the main looper. The screen can't be left by touching outside it or
 * pressing back.
 */
package com.norvetra.free.caller.screen.themechanger.ZalviTraActivity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.norvetra.free.caller.screen.themechanger.NewAdVpn.Constant;
import com.norvetra.free.caller.screen.themechanger.R;

import app.click.ExitRunnable;
import app.click.FullScreenActivity;

public class ZalviTraActivityExit extends FullScreenActivity {
    public static final int NO_FLAG = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.color_call_activity_exit);
        setFinishOnTouchOutside(false);
        Constant.stopVpn();
        // The main looper makes the runnable run on the UI thread, whichever thread calls
        // onCreate.
        new Handler(Looper.getMainLooper()).postDelayed(new ExitRunnable(this), 2500L);
    }

    @Override
    public void onBackPressed() {
        // back is ignored while the exit screen is shown
    }
}
