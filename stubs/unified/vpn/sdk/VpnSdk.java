/* Stand-in for the VPN SDK's instance: its backend (login) and its Vpn (start, stop). */
package unified.vpn.sdk;

public class VpnSdk {
    private final Backend backend = new Backend();
    private final e1 vpn = new e1();

    public Backend a() {
        return backend;
    }

    public pl_2 b() {
        return vpn;
    }
}
