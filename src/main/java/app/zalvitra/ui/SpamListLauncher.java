/*
 * One callback type serves two uses, chosen by the target passed in. As an AdManager callback it
 * expects a SettingsFragment and opens ZalviTraActivitySpamList; as an f3_2 it expects a pa_2.
 */
package app.zalvitra.ui;

import android.content.Intent;

import com.norvetra.free.caller.screen.themechanger.ZalviTraActivity.ZalviTraActivitySpamList;
import com.norvetra.free.caller.screen.themechanger.NewAdVpn.AdManager;

import unified.vpn.sdk.c3_2;
import unified.vpn.sdk.f3_2;
import unified.vpn.sdk.pa_2;

public final class SpamListLauncher implements AdManager.MyCallback, f3_2 {
    public final Object target;

    public SpamListLauncher(Object target) {
        this.target = target;
    }

    @Override
    public void b(c3_2 value) {
        // Any other target type throws ClassCastException here.
        pa_2 owner = (pa_2) this.target;
        int j = pa_2.j;
        owner.d();
    }

    @Override
    public void callbackCall() {
        SettingsFragment settingsFragment = (SettingsFragment) this.target;
        settingsFragment.startActivity(new Intent(settingsFragment.getActivity(), ZalviTraActivitySpamList.class));
    }
}
