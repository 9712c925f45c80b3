package unified.vpn.sdk;

/** Declaration for a shrunk VPN-SDK internal that only unreached library code uses. */
public class pa_2 {
    public static int j;

    public void d() {
    }
}
