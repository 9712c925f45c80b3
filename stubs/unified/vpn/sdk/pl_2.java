package unified.vpn.sdk;

/** Stand-in for the VPN SDK's Vpn interface. */
public interface pl_2 {
}
