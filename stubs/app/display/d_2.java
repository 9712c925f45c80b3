/* Declaration for a shrunk ads-library internal that only unreached library code uses. */
package app.display;

import android.app.Activity;

public class d_2 {
    public static void s(boolean flag, Activity activity) {
    }
}
