package unified.vpn.sdk;

/** Stand-in for the VPN SDK's logged-in user. */
public class ol {
}
