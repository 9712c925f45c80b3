/* Declaration for a shrunk library internal that only unreached library code uses. */
package app.adapter;

import android.os.RemoteException;

public interface wp0 {
    void b(Object o) throws RemoteException;
}
