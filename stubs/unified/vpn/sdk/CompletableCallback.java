package unified.vpn.sdk;

/** Stand-in for the VPN SDK's completion callback. */
public interface CompletableCallback {
    void complete();

    void error(VpnException error);
}
