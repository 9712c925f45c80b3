package unified.vpn.sdk;

/** Declaration for a shrunk VPN-SDK internal that only unreached library code uses. */
public class ne implements Runnable {
    public ne(Object owner, Object arg, int kind) {
    }

    @Override
    public void run() {
    }
}
