package unified.vpn.sdk;

/** Declaration for a shrunk VPN-SDK internal that only unreached library code uses. */
public class w0_2 {
    public w0_2(fl owner, int kind) {
    }
}
