/* Stand-in for the VPN SDK's session config under its public name. */
package unified.vpn.sdk;

public class SessionConfig extends yh {
    public static class Builder extends yh.b_2 {
        @Override
        public SessionConfig a() {
            return fill(new SessionConfig());
        }
    }
}
