package unified.vpn.sdk;

/** Declaration for a shrunk VPN-SDK internal that only unreached library code uses. */
public class c3_2 {
}
