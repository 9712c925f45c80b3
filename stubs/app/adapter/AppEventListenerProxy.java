/* Declaration for a Google Mobile Ads internal (not served) that only unreached library code uses. */
package app.adapter;

import android.os.IBinder;

public class AppEventListenerProxy implements IAppEventListener {
    private final IBinder binder;

    public AppEventListenerProxy(IBinder binder) {
        this.binder = binder;
    }

    @Override
    public IBinder asBinder() {
        return binder;
    }
}
