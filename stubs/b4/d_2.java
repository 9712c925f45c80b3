/* Stand-in: the VPN SDK's shrunk name for Transports. */
package b4;

import transport.Transports;
import unified.vpn.sdk.qj;

public class d_2 extends Transports {
    public static qj f() {
        return primary();
    }

    public static qj h() {
        return secondary();
    }
}
