/* Stand-in for the VPN SDK's Vpn: start and stop complete at once and change the state. */
package unified.vpn.sdk;

public class e1 implements pl_2 {
    public void a(yh config, CompletableCallback callback) {
        UnifiedSdk.state = VpnState.CONNECTED;
        callback.complete();
    }

    public void b(String reason, CompletableCallback callback) {
        UnifiedSdk.state = VpnState.IDLE;
        callback.complete();
    }
}
