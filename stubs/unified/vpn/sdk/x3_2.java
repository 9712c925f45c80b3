package unified.vpn.sdk;

/** Declaration for a shrunk VPN-SDK internal that only unreached library code uses. */
public interface x3_2 {
    void a(Object arg);
}
