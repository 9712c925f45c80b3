/*
 * Holds a preferences key string and a static stop call into the VPN SDK. When the call completes,
 * the callback sets ActivityVPN.isVPNConnect to false. On error it only prints the stack trace, so
 * the flag keeps whatever value it had.
 */
package com.norvetra.free.caller.screen.themechanger.NewAdVpn;

import unified.vpn.sdk.CompletableCallback;
import unified.vpn.sdk.UnifiedSdk;
import unified.vpn.sdk.VpnException;
import unified.vpn.sdk.e1;

/** Shared VPN settings key and the VPN stop used when the app closes. */
public class Constant {
    public static final String isVpnAuto = "isVpnAuto";

    public static void stopVpn() {
        ((e1) UnifiedSdk.a().b()).b("m_ui", new CompletableCallback() {
            @Override
            public void complete() {
                ActivityVPN.isVPNConnect = false;
            }

            @Override
            public void error(VpnException error) {
                error.printStackTrace();
            }
        });
    }
}
