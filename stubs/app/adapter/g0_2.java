package app.adapter;

import android.content.SharedPreferences;

/** Declaration for a shrunk library internal that only unreached library code uses. */
public class g0_2 {
    public SharedPreferences e;
}
