package unified.vpn.sdk;

/** Stand-in: the VPN SDK's shrunk name for UnifiedSdk. */
public class ek extends UnifiedSdk {
}
