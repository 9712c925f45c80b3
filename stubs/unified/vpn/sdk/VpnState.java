package unified.vpn.sdk;

/** Stand-in for the VPN SDK's connection state. */
public enum VpnState {
    IDLE, CONNECTED
}
