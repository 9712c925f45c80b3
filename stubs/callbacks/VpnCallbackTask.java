/* Declaration for a shrunk VPN-SDK internal that only unreached library code uses. */
package callbacks;

public class VpnCallbackTask {
    public VpnCallbackTask(Object owner, Object arg, int kind) {
    }
}
