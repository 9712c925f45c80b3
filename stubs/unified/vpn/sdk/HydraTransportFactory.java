package unified.vpn.sdk;

/** Stand-in for the VPN SDK's Hydra transport factory (named only). */
public class HydraTransportFactory {
}
