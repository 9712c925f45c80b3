/*
 * Serves two callback roles over one untyped owner. The method a passes the string start_vpn and
 * the bundle to the owner's d, and callbackCall opens the exit screen from a StartActivity exit
 * listener. Each method casts the owner to its own type, so an instance works only in the role
 * that matches its owner.
 */
package app.click;

import android.content.Intent;
import android.os.Bundle;

import com.norvetra.free.caller.screen.themechanger.ZalviTraActivity.ZalviTraActivityExit;
import com.norvetra.free.caller.screen.themechanger.ZalviTraActivity.StartActivity;
import com.norvetra.free.caller.screen.themechanger.NewAdVpn.AdManager;

import unified.vpn.sdk.j9_2;
import unified.vpn.sdk.xj;

public final class VpnStartHandler implements AdManager.MyCallback, xj.b_2 {

    public final Object owner;

    public VpnStartHandler(Object owner) {
        this.owner = owner;
    }

    @Override
    public void a(Bundle bundle) {
        j9_2 vpn = (j9_2) owner;
        vpn.d("start_vpn", bundle);
    }

    @Override
    public void callbackCall() {
        // AdManager completion
        StartActivity.ExitClickListener start = (StartActivity.ExitClickListener) owner;
        start.activity.startActivity(new Intent(start.activity, ZalviTraActivityExit.class));
    }
}
