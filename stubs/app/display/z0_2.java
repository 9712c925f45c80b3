/* Declaration for a Google Mobile Ads internal (not served) that only unreached library code uses. */
package app.display;

import android.net.Uri;
import android.util.DisplayMetrics;
import android.view.WindowManager;

public class z0_2 {
    public Object d;
    public String e;

    public static String I() {
        return null;
    }

    public static DisplayMetrics b(WindowManager windowManager) {
        return null;
    }

    public Object B(Uri uri) {
        return null;
    }
}
