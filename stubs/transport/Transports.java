/* Stand-in for the VPN SDK's OpenVPN transports (tcp and udp). */
package transport;

import unified.vpn.sdk.qj;

public class Transports {
    public static qj primary() {
        return new qj("openvpn_tcp", null, null);
    }

    public static qj secondary() {
        return new qj("openvpn_udp", null, null);
    }
}
