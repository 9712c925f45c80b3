package y5;

import android.content.Context;

/** Declaration for a shrunk library internal that only unreached library code uses. */
public class j_2 {
    public static Context a(Context context) {
        return null;
    }
}
