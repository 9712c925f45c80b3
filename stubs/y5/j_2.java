/* Declaration for a shrunk library internal that only unreached library code uses. */
package y5;

import android.content.Context;

public class j_2 {
    public static Context a(Context context) {
        return null;
    }
}
