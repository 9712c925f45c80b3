/*
 * Declaration for a Google Mobile Ads internal (not served) under its shrunk name; only the ads lambdas
 * merged into app/dialog/RingCallAnswerer, which no job reaches, use it.
 */
package app.adapter;

import android.content.SharedPreferences;

public class g0_2 {
    public SharedPreferences e;
}
