/* Stand-in for Google Maps (not served): the UI-settings delegate; keeps which controls are on. */
package v6;

import android.os.RemoteException;

public class e_2 {
    public boolean compassEnabled = true;
    public boolean mapToolbarEnabled = true;
    public boolean zoomControlsEnabled = true;

    public void G3(boolean enabled) throws RemoteException {
        compassEnabled = enabled;
    }

    public void a6(boolean enabled) throws RemoteException {
        mapToolbarEnabled = enabled;
    }

    public void u2(boolean enabled) throws RemoteException {
        zoomControlsEnabled = enabled;
    }
}
