package unified.vpn.sdk;

/** Stand-in for the VPN SDK's VPN-permission holder. */
public class kk {
}
