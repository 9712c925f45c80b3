/*
 * Implements three unrelated callbacks over one untyped target and casts it in each method. Each
 * instance therefore works only in the role that matches the object it holds, and any other call
 * throws ClassCastException.
 */
package app.click;

import android.content.Intent;

import com.norvetra.free.caller.screen.themechanger.ZalviTraActivity.ZalviTraActivityMoreApp;
import com.norvetra.free.caller.screen.themechanger.NewAdVpn.AdManager;

import codec.IntCodec;
import grid.GridSource;
import unified.vpn.sdk.c3_2;
import unified.vpn.sdk.f3_2;
import unified.vpn.sdk.jl;
import unified.vpn.sdk.ne;

public final class MoreAppsCallback implements AdManager.MyCallback, GridSource.IndexMapper, f3_2 {
    public final Object target;

    public MoreAppsCallback(Object target) {
        this.target = target;
    }

    @Override
    public void b(c3_2 message) {
        jl service = (jl) target;
        // A new ne, built from the service and the message, runs on the service's b executor.
        service.b.execute(new ne(service, message, 1));
    }

    @Override
    public int mapIndex(int offset) {
        int[] data = (int[]) target;
        // Reads a value through IntCodec.decode with the arguments 2 and the array, then narrows
        // the result to int.
        return (int) IntCodec.decode(offset, 2, data);
    }

    @Override
    public void callbackCall() {
        // AdManager callback
        MoreAppsClickListener click = (MoreAppsClickListener) target;
        click.activity.startActivity(new Intent(click.activity, ZalviTraActivityMoreApp.class));
    }
}
