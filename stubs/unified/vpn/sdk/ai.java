/* Declaration for a shrunk VPN-SDK internal that only unreached library code uses. */
package unified.vpn.sdk;

public class ai {
    public static class a_2 {
    }
}
