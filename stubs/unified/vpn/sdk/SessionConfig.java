package unified.vpn.sdk;

/** Stand-in for the VPN SDK's session config under its public name. */
public class SessionConfig extends yh {
    public static class Builder extends yh.b_2 {
        @Override
        public SessionConfig a() {
            return fill(new SessionConfig());
        }
    }
}
