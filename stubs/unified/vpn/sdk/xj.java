/* Declaration for a shrunk VPN-SDK internal that only unreached library code uses. */
package unified.vpn.sdk;

import android.os.Bundle;

public class xj {
    public interface b_2 {
        void a(Bundle bundle);
    }
}
