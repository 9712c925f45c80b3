package unified.vpn.sdk;

/** Stand-in for the VPN SDK's result callback. */
public interface Callback<T> {
    void success(T value);

    void failure(VpnException error);
}
