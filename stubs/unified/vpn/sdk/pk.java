/* Stand-in: the VPN SDK's task that stores the transports on its manager. */
package unified.vpn.sdk;

import java.util.List;
import java.util.concurrent.Callable;

public class pk implements Callable<Object> {
    private final cl manager;
    private final List<?> transports;

    public pk(cl manager, List<?> transports) {
        this.manager = manager;
        this.transports = transports;
    }

    @Override
    public Object call() {
        manager.transports.clear();
        manager.transports.addAll(transports);
        return null;
    }
}
