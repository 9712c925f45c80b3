/* Stand-in for the VPN SDK's Hydra credentials source (named only). */
package unified.vpn.sdk;

public class HydraCredentialsSource {
}
