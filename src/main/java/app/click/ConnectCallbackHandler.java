/*
 * Satisfies four callback interfaces with one untyped target. Each method casts the target to the
 * type it needs, so an instance built for one role works only through the matching method, and any
 * other call throws ClassCastException.
 */
package app.click;

import android.content.Intent;

import com.norvetra.free.caller.screen.themechanger.ZalviTraActivity.MainActivity;
import com.norvetra.free.caller.screen.themechanger.ZalviTraActivity.SkipActivity;
import com.norvetra.free.caller.screen.themechanger.NewAdVpn.AdManager;

import java.util.Objects;
import java.util.concurrent.Executor;

import callbacks.VpnCallbackAction;
import callbacks.VpnCallbackTask;
import events.VpnEventTask;
import grid.GridItem;
import lookup.GridLookup;
import provider.GridProvider;
import tasks.TaskChain;
import unified.vpn.sdk.ai;
import unified.vpn.sdk.fl;
import unified.vpn.sdk.fm;
import unified.vpn.sdk.j8_2;
import unified.vpn.sdk.j9_2;
import unified.vpn.sdk.kf;
import unified.vpn.sdk.ne;
import unified.vpn.sdk.pd;
import unified.vpn.sdk.ud;
import unified.vpn.sdk.ve;
import unified.vpn.sdk.w0_2;
import unified.vpn.sdk.x3_2;

public final class ConnectCallbackHandler implements x3_2, GridLookup.Source, j9_2.a_2, AdManager.MyCallback {

    public final Object target;

    public ConnectCallbackHandler(Object target) {
        this.target = target;
    }

    @Override
    public void a(Object arg) {
        ve vpn = (ve) target;
        j8_2 info = (j8_2) arg;
        Objects.requireNonNull(vpn);
        // Four objects, each built from the same target and argument, are handed to b in this
        // order, and then d is called with fm.IDLE.
        vpn.b(new ne(vpn, info, 0));
        vpn.b(new VpnCallbackTask(vpn, info, 2));
        vpn.b(new VpnCallbackAction(vpn, info, 1));
        vpn.b(new VpnEventTask(vpn, info, 2));
        vpn.d(fm.IDLE);
    }

    @Override
    public GridItem itemAt(int x, int y) {
        // Delegates to the cache's resolveItem, passing null as the third argument.
        return ((GridProvider.Cache) target).resolveItem(x, y, null);
    }

    @Override
    public void callbackCall() {
        // AdManager skip callback
        SkipActivity.ContinueClickListener skip = (SkipActivity.ContinueClickListener) target;
        // Starts MainActivity from the listener's activity. The skip screen is not finished here.
        skip.activity.startActivity(new Intent(skip.activity, MainActivity.class));
    }

    public TaskChain c() {
        fl vpn = (fl) target;
        Objects.requireNonNull(vpn);
        // Seeds the chain with a new ai.a_2, then appends pd, ud and w0_2, each built from the
        // same target. Every step is attached after the previous one on DEFAULT_EXECUTOR, and the
        // result is finally mapped with kf.c.
        TaskChain task = TaskChain.of(new ai.a_2());
        pd step = new pd(vpn, 1);
        Executor executor = TaskChain.DEFAULT_EXECUTOR;
        return task.chain(step, executor, null).chain(new ud(vpn, 2), executor, null).chain(new w0_2(vpn, 2), executor, null).map(kf.c, executor, null);
    }
}
