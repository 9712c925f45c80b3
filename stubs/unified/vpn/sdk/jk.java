/* Stand-in for the VPN SDK's VPN-permission callback. */
package unified.vpn.sdk;

public class jk {
    public final kk holder;

    public jk(kk holder) {
        this.holder = holder;
    }
}
