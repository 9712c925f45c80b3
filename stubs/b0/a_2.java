/* Stand-in for the ads library's request converter (not served): passes the request on. */
package b0;

import android.content.Context;

import app.adapter.lv1;

public class a_2 {
    public static lv1 f(Context context, lv1 request) {
        return request;
    }
}
