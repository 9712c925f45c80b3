package unified.vpn.sdk;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for the VPN SDK's registered access entries. */
public class fk {
    public static final Map<String, fk> a = new HashMap<>();
}
