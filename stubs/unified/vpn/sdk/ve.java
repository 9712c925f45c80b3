/* Declaration for a shrunk VPN-SDK internal that only unreached library code uses. */
package unified.vpn.sdk;

public class ve {
    public void b(Object task) {
    }

    public void d(fm state) {
    }
}
