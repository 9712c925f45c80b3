/* Stand-in for Google Maps (not served): the unchecked wrapper of a RemoteException. */
package w6;

import android.os.RemoteException;

public class f_2 extends RuntimeException {
    public f_2(RemoteException cause) {
        super(cause);
    }
}
