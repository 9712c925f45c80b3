/* Stand-in for the VPN SDK's access entry for one client info. */
package unified.vpn.sdk;

public class ik extends fk {
    public final h1_2 info;

    public ik(h1_2 info, jk callback) {
        this.info = info;
    }
}
