/* Stand-in for the VPN SDK's logged-in user. */
package unified.vpn.sdk;

public class ol {
}
