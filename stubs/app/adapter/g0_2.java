/* Declaration for a shrunk library internal that only unreached library code uses. */
package app.adapter;

import android.content.SharedPreferences;

public class g0_2 {
    public SharedPreferences e;
}
