/* Declaration for a shrunk VPN-SDK internal that only unreached library code uses. */
package unified.vpn.sdk;

public class pa_2 {
    public static int j;

    public void d() {
    }
}
