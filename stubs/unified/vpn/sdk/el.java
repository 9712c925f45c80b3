/* Stand-in: the VPN SDK's empty continuation. */
package unified.vpn.sdk;

import java.util.function.Consumer;

import u2.j_2;

public class el {
    public static final Consumer<j_2<?>> a = task -> { };
}
