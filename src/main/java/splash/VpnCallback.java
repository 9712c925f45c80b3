/*
 * Stores the result of the VPN state query in the shared static ActivityVPN.isVPNConnect, which
 * other screens read. Only CONNECTED sets the flag true. Any other state, including one still
 * connecting, and a failed query both leave it false.
 */
package splash;

import com.norvetra.free.caller.screen.themechanger.NewAdVpn.ActivityVPN;
import com.norvetra.free.caller.screen.themechanger.ZalviTraActivitySplash;

import unified.vpn.sdk.Callback;
import unified.vpn.sdk.VpnException;
import unified.vpn.sdk.VpnState;

/** Notes at launch whether the VPN is already connected. */
public class VpnCallback implements Callback<VpnState> {
    public final ZalviTraActivitySplash activity;

    public VpnCallback(ZalviTraActivitySplash activity) {
        this.activity = activity;
    }

    @Override
    public void success(VpnState state) {
        ActivityVPN.isVPNConnect = state == VpnState.CONNECTED;
    }

    @Override
    public void failure(VpnException error) {
        ActivityVPN.isVPNConnect = false;
    }
}
