/*
 * Serves two callback roles from one stored pair. As an xj.b_2, it reads field p of the zi owner
 * under that owner's lock and passes the stored string and bundle to it, or logs a skip if p is
 * null. As an ad callback, it starts the SaveImageTask's intent from the task's main activity.
 */
package app.click;

import android.content.Intent;
import android.os.Bundle;

import com.norvetra.free.caller.screen.themechanger.NewAdVpn.AdManager;

import unified.vpn.sdk.lg;
import unified.vpn.sdk.xj;
import unified.vpn.sdk.zi;

public final class TrackingEventCallback implements AdManager.MyCallback, xj.b_2 {

    public final Object owner;
    public final Object payload;

    public TrackingEventCallback(Object owner, Object payload) {
        this.owner = owner;
        this.payload = payload;
    }

    @Override
    public void a(Bundle bundle) {

        final zi tracker = (zi) owner;
        final String str = (String) payload;

        lg delegate = null;

        // Reading p while holding the owner's monitor makes a value written under the same lock
        // visible here. The call itself runs after the lock is released.
        synchronized (tracker) {
            delegate = tracker.p;
        }

        if (null != delegate) {
            zi.q.a((Throwable) null , "Has delegate. Insert");
            // The stored string goes first and the incoming bundle second.
            delegate.a(str, bundle);
        } else {
            zi.q.a((Throwable) null , "No tracking delegate. Skip");
        }

    }

    @Override
    public void callbackCall() {

        final SaveImageTask task = (SaveImageTask) owner;
        Intent intent = (Intent) payload;

        // Launches from the task's main activity rather than the task's own activity.
        task.mainActivity.startActivity(intent);

    }

}
