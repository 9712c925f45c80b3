/* Stand-in for the VPN SDK's traffic rule: a named action over a list of domains. */
package unified.vpn.sdk;

import java.util.List;

public class oj {
    public static class c_2 {
        public final String a = "bypass";

        public static c_2 a() {
            return new c_2();
        }
    }

    public static class d_2 {
        public final String name;
        public final String action;
        public final List<String> domains;

        public d_2(String name, String action, List<String> domains) {
            this.name = name;
            this.action = action;
            this.domains = domains;
        }
    }
}
