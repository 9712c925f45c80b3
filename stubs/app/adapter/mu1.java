/* Stand-in for a shrunk Google Mobile Ads name (not served); there is no ad network, so nothing loads. */
package app.adapter;

import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

public class mu1 {
    public void W5(ea_2 options) throws RemoteException {
    }

    public void O() throws RemoteException {
    }

    public void C3(String appId, IObjectWrapper listener) throws RemoteException {
    }
}
