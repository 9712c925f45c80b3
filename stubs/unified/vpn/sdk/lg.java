/* Declaration for a shrunk VPN-SDK internal that only unreached library code uses. */
package unified.vpn.sdk;

import android.os.Bundle;

public class lg {
    public void a(String event, Bundle bundle) {
    }
}
