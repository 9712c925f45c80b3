/*
 * Receiving side of WorkManagerUtil: it registers the interface descriptor with its rf1 base and
 * maps incoming transaction codes to enqueue or initialize.
 */
package app.display;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

import app.adapter.qf1;
import app.adapter.rf1;

public abstract class WorkManagerUtilStub extends rf1 implements WorkManagerUtil {
    public WorkManagerUtilStub() {
        super("com.google.android.gms.ads.internal.util.IWorkManagerUtil");
    }

    @Override
    public final boolean A7(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Code 1 reads a binder and then two strings, in that order, and replies with no exception
        // followed by the flag as int 1 or 0.
        if (code == 1) {
            boolean enqueue = enqueue(IObjectWrapper.Stub.asInterface(data.readStrongBinder()), data.readString(), data.readString());
            reply.writeNoException();
            ClassLoader classLoader = qf1.a;
            reply.writeInt(enqueue ? 1 : 0);
        } else if (code != 2) {
            return false;
        } else {
            initialize(IObjectWrapper.Stub.asInterface(data.readStrongBinder()));
            reply.writeNoException();
        }
        return true;
    }
}
