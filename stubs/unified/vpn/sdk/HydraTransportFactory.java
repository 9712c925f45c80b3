/* Stand-in for the VPN SDK's Hydra transport factory (named only). */
package unified.vpn.sdk;

public class HydraTransportFactory {
}
