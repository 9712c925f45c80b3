/* Declaration for a Google Mobile Ads internal (not served) that only unreached library code uses. */
package app.adapter;

import android.os.IInterface;

public interface IAppEventListener extends IInterface {
}
