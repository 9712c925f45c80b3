/*
 * Binder interface with two remote calls: enqueue takes a wrapped object and two strings and
 * returns a flag, and initialize takes a wrapped object.
 */
package app.display;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

public interface WorkManagerUtil extends IInterface {
   public boolean enqueue(IObjectWrapper paramIObjectWrapper, String paramString1, String paramString2) throws RemoteException;
   public void initialize(IObjectWrapper paramIObjectWrapper) throws RemoteException;
}
