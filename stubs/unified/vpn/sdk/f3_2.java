package unified.vpn.sdk;

/** Declaration for a shrunk VPN-SDK internal that only unreached library code uses. */
public interface f3_2 {
    void b(c3_2 message);
}
