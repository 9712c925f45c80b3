/* Declaration for a shrunk VPN-SDK internal that only unreached library code uses. */
package callbacks;

public class VpnCallbackAction {
    public VpnCallbackAction(Object owner, Object arg, int kind) {
    }
}
