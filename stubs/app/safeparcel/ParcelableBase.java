package app.safeparcel;

import android.os.Parcelable;

/** Declaration for a shrunk ads-library internal that only unreached library code uses. */
public abstract class ParcelableBase implements Parcelable {
    @Override
    public int describeContents() {
        return 0;
    }
}
