/* Stand-in for the VPN SDK's result callback. */
package unified.vpn.sdk;

public interface Callback<T> {
    void success(T value);

    void failure(VpnException error);
}
