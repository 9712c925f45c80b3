package unified.vpn.sdk;

/** Stand-in for the VPN SDK's VPN-permission callback. */
public class jk {
    public final kk holder;

    public jk(kk holder) {
        this.holder = holder;
    }
}
