/* Declaration for a shrunk VPN-SDK internal that only unreached library code uses. */
package unified.vpn.sdk;

import android.os.Bundle;

public class j9_2 {
    public void d(String event, Bundle bundle) {
    }

    public interface a_2 {
    }
}
