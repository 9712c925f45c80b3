/* Stand-in for Firebase app initialisation (not served): accepts the call. */
package d8;

import android.content.Context;

public class d_2 {
    public static void e(Context context) {
    }
}
