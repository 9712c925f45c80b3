/* Stand-in for the VPN SDK's manager: keeps the transports, notification config and access entries given to it. */
package unified.vpn.sdk;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;

public class cl {
    public final Executor b = Runnable::run;
    public final List<Object> transports = new ArrayList<>();
    public kg notification;
    public final Map<String, h1_2> access = new HashMap<>();
}
