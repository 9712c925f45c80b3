/*
 * Reads a BinderParcel back from the safe-parcel format that its writeToParcel produces. It loops
 * over field headers up to the object's end, taking field 1 as the flag and field 2 as the binder
 * and skipping any other id. A parcel that lacks a field yields false or null for it.
 */
package app.ads;

import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class BinderParcelCreator implements android.os.Parcelable.Creator {
    @Override
    public final Object createFromParcel(final Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        boolean flag = false;
        IBinder iBinder = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            char c = (char) header;
            if (c == 1) {
                flag = SafeParcelReader.readBoolean(parcel, header);
            } else if (c != 2) {
                SafeParcelReader.skipUnknownField(parcel, header);
            } else {
                iBinder = SafeParcelReader.readIBinder(parcel, header);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new BinderParcel(flag, iBinder);
    }

    @Override
    public final Object[] newArray(final int i) {
        return new BinderParcel[i];
    }
}
