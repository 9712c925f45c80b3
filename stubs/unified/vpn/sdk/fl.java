/* Stand-in for the VPN SDK's singleton holding its manager. */
package unified.vpn.sdk;

import java.util.concurrent.Executor;

public class fl {
    public static final Executor k = Runnable::run;
    private static final fl instance = new fl();
    public final cl g = new cl();

    public static fl c() {
        return instance;
    }
}
