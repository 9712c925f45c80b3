/* Declaration for a shrunk library internal that only unreached library code uses. */
package app.adapter;

import android.os.RemoteException;

public class ro1 {
    public void I1(ur1 listener) throws RemoteException {
    }
}
