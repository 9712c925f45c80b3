package app.adapter;

import org.json.JSONObject;

/** Declaration for a shrunk ads-library internal that only unreached library code uses. */
public class al0 {
    public al0(JSONObject settings, JSONObject defaults) {
    }
}
