/* Declaration for a Google Mobile Ads internal (not served) that only unreached library code uses. */
package app.adapter;

import java.util.Map;

public class av1 {
    public int a;
    public byte[] b;
    public Map<String, String> c;
}
