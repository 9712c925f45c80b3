/* Stand-in for a shrunk Google Mobile Ads name (not served); there is no ad network, so nothing loads. */
package app.adapter;

import android.content.Context;
import android.os.RemoteException;

public class z9_2 {
    public static z9_2 n;

    public void a(Context context, String appId) throws RemoteException {
    }
}
