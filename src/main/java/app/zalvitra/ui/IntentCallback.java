/*
 * Bundles one target and one argument behind three callback interfaces. Each method casts the pair
 * to its own types, so only the method that matches how an instance was built can run without a
 * ClassCastException. ThemesFragment builds one from itself and an Intent for AdManager's
 * interstitial call.
 */
package app.zalvitra.ui;

import android.content.Intent;

import com.norvetra.free.caller.screen.themechanger.NewAdVpn.AdManager;

import builders.BuilderConfig;
import builders.ItemBuilders;
import guard.SyncGuard;
import items.PooledItem;
import pool.ObjectPool;
import requests.Request;
import upload.UploadTask;

public final class IntentCallback implements AdManager.MyCallback, SyncGuard.CriticalBlock, ObjectPool.Factory {
    public final Object target;
    public final Object argument;

    public IntentCallback(Object target, Object argument) {
        this.target = target;
        this.argument = argument;
    }

    @Override
    public void callbackCall() {
        ((ThemesFragment) this.target).startActivity((Intent) this.argument);
    }

    @Override
    public Object execute() {
        return ((UploadTask) this.target).store.load((Request) this.argument);
    }

    @Override
    public PooledItem create(int i, int i2) {
        // Requires target to be an ItemBuilders.Builder and argument an Integer.
        ItemBuilders.Builder builder = (ItemBuilders.Builder) this.target;
        Integer num = (Integer) this.argument;
        int i3 = BuilderConfig.DEFAULT;
        return builder.build(i, i2, num);
    }
}
