/*
 * Stand-in for a shrunk Google Mobile Ads name (not served): the native-ad loader. With no ad
 * network every load ends in the listener's no-fill callback, on the main thread.
 */
package app.adapter;

import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

import d5.o_2;

public class ot1 {
    private wr1 adListener;

    public void v1(id listener) throws RemoteException {
    }

    public void v4(wr1 listener) throws RemoteException {
        adListener = listener;
    }

    public void o3(t2_2 options) throws RemoteException {
    }

    public ot1 Z1() throws RemoteException {
        return this;
    }

    public void U6(lv1 request) throws RemoteException {
        K0(request, 1);
    }

    /**
     * Ignores count: one failure per call; the real loader requests up to count ads.
     */
    public void K0(lv1 request, int count) throws RemoteException {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (adListener != null) {
                adListener.listener.onAdFailedToLoad(new o_2());
            }
        });
    }
}
