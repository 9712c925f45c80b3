/* Stand-in for the VPN SDK's client info: server urls and carrier id. */
package unified.vpn.sdk;

import java.util.ArrayList;
import java.util.List;

public class h1_2 {
    public List<String> urls;
    public String carrierId;

    public static b_2 d() {
        return new b_2();
    }

    public static class b_2 {
        public List<String> b = new ArrayList<>();
        public String a;

        public h1_2 a() {
            h1_2 info = new h1_2();
            info.urls = b;
            info.carrierId = a;
            return info;
        }
    }
}
