package unified.vpn.sdk;

import android.os.Bundle;

/** Declaration for a shrunk VPN-SDK internal that only unreached library code uses. */
public class lg {
    public void a(String event, Bundle bundle) {
    }
}
