/* Declaration for a shrunk VPN-SDK internal that only unreached library code uses. */
package unified.vpn.sdk;

public class c3_2 {
}
