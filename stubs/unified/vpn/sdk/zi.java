/* Declaration for a shrunk VPN-SDK internal that only unreached library code uses. */
package unified.vpn.sdk;

public class zi {
    public static Logger q;
    public lg p;

    public static class Logger {
        public void a(Throwable error, String message) {
        }
    }
}
