/* Declaration for a Google Mobile Ads internal (not served) that only unreached library code uses. */
package app.adapter;

import org.json.JSONObject;

public class al0 {
    public al0(JSONObject settings, JSONObject defaults) {
    }
}
