package events;

/** Declaration for a shrunk VPN-SDK internal that only unreached library code uses. */
public class VpnEventTask {
    public VpnEventTask(Object owner, Object arg, int kind) {
    }
}
