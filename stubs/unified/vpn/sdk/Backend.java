/* Stand-in for the VPN SDK's backend: login always succeeds. */
package unified.vpn.sdk;

import auth.AuthMethod;

public class Backend {
    public void b(AuthMethod method, Callback<ol> callback) {
        UnifiedSdk.loggedIn = true;
        callback.success(new ol());
    }

    public void d(Callback<Boolean> callback) {
        callback.success(UnifiedSdk.loggedIn);
    }
}
