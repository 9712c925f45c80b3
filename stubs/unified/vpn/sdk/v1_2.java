/* Stand-in for the VPN SDK's logger. */
package unified.vpn.sdk;

import android.util.Log;

public class v1_2 {
    public static final v1_2 a = new v1_2();

    public void log(int level, Throwable error) {
        Log.println(level, "VPN", String.valueOf(error));
    }
}
