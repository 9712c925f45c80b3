/* Declaration for a Google Mobile Ads internal (not served) that only unreached library code uses. */
package app.display;

import android.app.Activity;
import android.content.res.Configuration;

public class l1_2 {
    public boolean g(Activity activity, Configuration configuration) {
        return false;
    }
}
