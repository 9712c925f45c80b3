/* Stand-in for the VPN SDK's notification config: title and channel. */
package unified.vpn.sdk;

public class kg {
    public String title;
    public String channelId;

    public static b_2 a() {
        return new b_2();
    }

    public static class b_2 {
        public String a;
        public String e;

        public kg a() {
            kg config = new kg();
            config.title = a;
            config.channelId = e;
            return config;
        }
    }
}
