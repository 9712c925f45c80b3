/* Stand-in for the VPN SDK's session config and its builder. */
package unified.vpn.sdk;

import java.util.ArrayList;
import java.util.List;

/**
 * The builder's fill copies only its d, i and e strings into the config; its o and b lists never
 * reach it.
 */
public class yh {
    public String reason;
    public String transport;
    public String virtualLocation;

    public static class b_2 {
        public String d;
        public List<String> o = new ArrayList<>();
        public String i;
        public String e;
        public List<Object> b = new ArrayList<>();

        public yh a() {
            return fill(new yh());
        }

        <T extends yh> T fill(T config) {
            config.reason = d;
            config.transport = i;
            config.virtualLocation = e;
            return config;
        }
    }
}
