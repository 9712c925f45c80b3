/* Declaration for a shrunk ads-library internal that only unreached library code uses. */
package app.safeparcel;

import android.os.Parcelable;

public abstract class ParcelableBase implements Parcelable {
    @Override
    public int describeContents() {
        return 0;
    }
}
