/* Declaration for a Google Mobile Ads internal (not served) that only unreached library code uses. */
package app.display;

import android.app.Activity;

public class d_2 {
    public static void s(boolean flag, Activity activity) {
    }
}
