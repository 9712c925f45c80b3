/*
 * Stand-in for the VPN SDK's entry point (not served). The VPN state lives in memory: login
 * always succeeds, start and stop complete at once and change the state; no tunnel is opened.
 */
package unified.vpn.sdk;

public class UnifiedSdk {
    static VpnState state = VpnState.IDLE;
    static boolean loggedIn;
    private static final VpnSdk instance = new VpnSdk();

    public static VpnSdk a() {
        return instance;
    }

    public static void getVpnState(Callback<VpnState> callback) {
        callback.success(state);
    }

    public static void b(Callback<VpnState> callback) {
        getVpnState(callback);
    }
}
