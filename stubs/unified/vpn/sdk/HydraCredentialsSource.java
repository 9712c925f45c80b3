package unified.vpn.sdk;

/** Stand-in for the VPN SDK's Hydra credentials source (named only). */
public class HydraCredentialsSource {
}
