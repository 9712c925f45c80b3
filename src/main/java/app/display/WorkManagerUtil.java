package app.display;

import android.os.IInterface;
import android.os.RemoteException;

import j6.b_2;

/**
 * Binder interface, so both calls may fail with RemoteException.
 */
public interface WorkManagerUtil extends IInterface {
   public boolean enqueue(b_2 paramIObjectWrapper, String paramString1, String paramString2) throws RemoteException;
   public void initialize(b_2 paramIObjectWrapper) throws RemoteException;
}
