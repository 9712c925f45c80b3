/* Stand-in: the VPN SDK's task that registers client info under a name on its manager. */
package unified.vpn.sdk;

import java.util.concurrent.Callable;

public class mk implements Callable<Object> {
    private final cl manager;
    private final String name;
    private final h1_2 info;

    public mk(cl manager, String name, h1_2 info, jk callback) {
        this.manager = manager;
        this.name = name;
        this.info = info;
    }

    @Override
    public Object call() {
        manager.access.put(name, info);
        return null;
    }
}
