package unified.vpn.sdk;

import java.util.concurrent.Executor;

/** Declaration for a shrunk VPN-SDK internal that only unreached library code uses. */
public class jl {
    public Executor b;
}
