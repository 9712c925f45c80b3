/* Declaration for a shrunk VPN-SDK internal that only unreached library code uses. */
package unified.vpn.sdk;

import java.util.concurrent.Executor;

public class jl {
    public Executor b;
}
