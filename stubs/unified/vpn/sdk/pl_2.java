/* Stand-in for the VPN SDK's Vpn interface. */
package unified.vpn.sdk;

public interface pl_2 {
}
