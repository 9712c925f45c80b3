/* Declaration for a shrunk ads-library internal that only unreached library code uses. */
package app.safeparcel;

import android.os.IBinder;
import android.os.Parcel;

public class ParcelReader {
    public static int readHeader(Parcel parcel) {
        return 0;
    }

    public static void skipField(Parcel parcel, int header) {
    }

    public static IBinder readBinder(Parcel parcel, int header) {
        return null;
    }

    public static boolean readBoolean(Parcel parcel, int header) {
        return false;
    }

    public static void checkEnd(Parcel parcel, int end) {
    }
}
