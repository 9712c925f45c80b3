/* Declaration for a shrunk VPN-SDK internal that only unreached library code uses. */
package events;

public class VpnEventTask {
    public VpnEventTask(Object owner, Object arg, int kind) {
    }
}
