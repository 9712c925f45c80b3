/* Stand-in: the VPN SDK's shrunk name for UnifiedSdk. */
package unified.vpn.sdk;

public class ek extends UnifiedSdk {
}
