package app.adapter;

import android.os.IInterface;

/** Declaration for a shrunk ads-library internal that only unreached library code uses. */
public interface IAppEventListener extends IInterface {
}
