/*
 * Rebuilds an AppEventParcel from a safe parcel by reading field headers until the object's end
 * offset. The char cast keeps the low 16 bits of each header, which give the field id: 1 is the
 * flag, 2 the listener binder and 3 the correlator. Other ids are skipped, and a field missing
 * from the parcel keeps its default of false or null.
 */
package app.ads;

import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class AppEventParcelCreator implements android.os.Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        IBinder iBinder = null;
        IBinder iBinder2 = null;
        boolean flag = false;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            char c = (char) header;
            if (c != 1) {
                if (c != 2) {
                    if (c != 3) {
                        SafeParcelReader.skipUnknownField(parcel, header);
                    } else {
                        iBinder2 = SafeParcelReader.readIBinder(parcel, header);
                    }
                } else {
                    iBinder = SafeParcelReader.readIBinder(parcel, header);
                }
            } else {
                flag = SafeParcelReader.readBoolean(parcel, header);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new AppEventParcel(flag, iBinder, iBinder2);
    }

    @Override
    public final Object[] newArray(int i) {
        return new AppEventParcel[i];
    }
}
