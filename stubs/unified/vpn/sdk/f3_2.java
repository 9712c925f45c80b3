/* Declaration for a shrunk VPN-SDK internal that only unreached library code uses. */
package unified.vpn.sdk;

public interface f3_2 {
    void b(c3_2 message);
}
