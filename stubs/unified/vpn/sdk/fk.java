/* Stand-in for the VPN SDK's registered access entries. */
package unified.vpn.sdk;

import java.util.HashMap;
import java.util.Map;

public class fk {
    public static final Map<String, fk> a = new HashMap<>();
}
