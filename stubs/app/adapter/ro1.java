package app.adapter;

import android.os.RemoteException;

/** Declaration for a shrunk library internal that only unreached library code uses. */
public class ro1 {
    public void I1(ur1 listener) throws RemoteException {
    }
}
