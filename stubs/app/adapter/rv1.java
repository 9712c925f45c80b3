/* Stand-in for a shrunk Google Mobile Ads name (not served): the SDK's init state. */
package app.adapter;

import android.content.Context;
import android.os.RemoteException;

public class rv1 {
    private static final rv1 instance = new rv1();
    public final Object b = new Object();
    public boolean d;
    public boolean e;
    public final mu1 c = new mu1();
    public final Object g = new Object();
    public f1.c_2 h;

    public static rv1 c() {
        return instance;
    }

    public void b(Context context) throws RemoteException {
    }

    public String a() {
        return "";
    }
}
