package unified.vpn.sdk;

/** Declaration for a shrunk VPN-SDK internal that only unreached library code uses. */
public class zi {
    public static Logger q;
    public lg p;

    public static class Logger {
        public void a(Throwable error, String message) {
        }
    }
}
