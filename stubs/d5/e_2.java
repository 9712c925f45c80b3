/* Stand-in for Google Mobile Ads' AdLoader (not served). */
package d5;

import android.content.Context;

import app.adapter.ot1;

public class e_2 {
    public final Context a;
    public final ot1 b;

    public e_2(Context context, ot1 loader) {
        a = context;
        b = loader;
    }
}
