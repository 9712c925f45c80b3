/* Declaration for a shrunk ads-library internal that only unreached library code uses. */
package app.display;

import android.app.Activity;
import android.content.res.Configuration;

public class l1_2 {
    public boolean g(Activity activity, Configuration configuration) {
        return false;
    }
}
