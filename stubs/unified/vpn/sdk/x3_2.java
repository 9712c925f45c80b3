/* Declaration for a shrunk VPN-SDK internal that only unreached library code uses. */
package unified.vpn.sdk;

public interface x3_2 {
    void a(Object arg);
}
