/* Declaration for a shrunk VPN-SDK internal that only unreached library code uses. */
package unified.vpn.sdk;

public class w0_2 {
    public w0_2(fl owner, int kind) {
    }
}
