package unified.vpn.sdk;

/** Stand-in for the VPN SDK's error. */
public class VpnException extends Exception {
    public VpnException(String message) {
        super(message);
    }
}
