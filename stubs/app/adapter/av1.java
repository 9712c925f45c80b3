/* Declaration for a shrunk ads-library internal that only unreached library code uses. */
package app.adapter;

import java.util.Map;

public class av1 {
    public int a;
    public byte[] b;
    public Map<String, String> c;
}
