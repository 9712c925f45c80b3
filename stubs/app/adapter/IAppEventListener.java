/* Declaration for a shrunk ads-library internal that only unreached library code uses. */
package app.adapter;

import android.os.IInterface;

public interface IAppEventListener extends IInterface {
}
