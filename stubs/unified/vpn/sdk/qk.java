/* Stand-in: the VPN SDK's task that stores the notification config on its manager. */
package unified.vpn.sdk;

import java.util.concurrent.Callable;

public class qk implements Callable<Object> {
    private final cl manager;
    private final kg config;

    public qk(cl manager, kg config) {
        this.manager = manager;
        this.config = config;
    }

    @Override
    public Object call() {
        manager.notification = config;
        return null;
    }
}
