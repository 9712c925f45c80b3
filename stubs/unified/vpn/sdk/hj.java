/* Declaration for a shrunk VPN-SDK internal that only unreached library code uses. */
package unified.vpn.sdk;

import android.os.Bundle;

public class hj {
    public static hj b;

    public interface a_2 {
        void a(String event, Bundle bundle);
    }
}
