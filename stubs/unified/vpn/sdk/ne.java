/* Declaration for a shrunk VPN-SDK internal that only unreached library code uses. */
package unified.vpn.sdk;

public class ne implements Runnable {
    public ne(Object owner, Object arg, int kind) {
    }

    @Override
    public void run() {
    }
}
