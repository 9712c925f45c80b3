/* Declaration for a Google Mobile Ads internal (not served) that only unreached library code uses. */
package app.adapter;

import java.util.Map;

import org.json.JSONObject;

public class k80 {
    public Map<String, Map<String, JSONObject>> a;
    public JSONObject b;
    public boolean d;
    public Object e;

    public void a() {
    }
}
