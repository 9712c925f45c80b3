/* Declaration for a shrunk ads-library internal that only unreached library code uses. */
package app.parcelwrite;

import android.os.IBinder;
import android.os.Parcel;

public class ParcelWriter {
    public static int beginHeader(Parcel parcel, int id) {
        return 0;
    }

    public static void writeBinder(Parcel parcel, int id, IBinder binder, boolean nullable) {
    }

    public static void finishHeader(Parcel parcel, int start) {
    }
}
