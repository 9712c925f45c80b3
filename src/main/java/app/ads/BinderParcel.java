package app.ads;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * Parcelable pairing a flag with a binder. Field 1 is the flag and field 2 is the binder, matching
 * the numbers BinderParcelCreator reads.
 */
public final class BinderParcel extends AbstractSafeParcelable {
    public static final Parcelable.Creator<BinderParcel> CREATOR = new BinderParcelCreator();
    public final boolean flag;
    public final IBinder binder;

    public BinderParcel(final boolean flag, final IBinder binder) {
        this.flag = flag;
        this.binder = binder;
    }

    @Override
    public final void writeToParcel(final Parcel parcel, final int i) {
        // The header opened here is closed by finishObjectHeader, which must stay after every field
        // write.
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        boolean flag = this.flag;
        // Header of field 1 with a 4-byte payload
        parcel.writeInt(262145);
        parcel.writeInt(flag ? 1 : 0);
        SafeParcelWriter.writeIBinder(parcel, 2, this.binder, false);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
