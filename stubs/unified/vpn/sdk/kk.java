/* Stand-in for the VPN SDK's VPN-permission holder. */
package unified.vpn.sdk;

public class kk {
}
