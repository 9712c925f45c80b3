/* Stand-in for the ads library's logger (not served). */
package g0;

import android.util.Log;

public class g_2 {
    public static void c(int level) {
        // Logs one fixed message whatever failed, and only the level is taken from the caller.
        Log.println(level, "Ads", "ads call failed");
    }
}
