/* Declaration for a Google Mobile Ads internal (not served) that only unreached library code uses. */
package app.adapter;

import android.os.Parcel;
import android.os.RemoteException;

public abstract class rf1 {
    public rf1(String descriptor) {
    }

    public abstract boolean A7(int code, Parcel data, Parcel reply, int flags) throws RemoteException;

    public android.os.IBinder asBinder() {
        return null;
    }
}
