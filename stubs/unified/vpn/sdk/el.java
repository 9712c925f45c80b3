package unified.vpn.sdk;

import java.util.function.Consumer;

import u2.j_2;

/** Stand-in: the VPN SDK's empty continuation. */
public class el {
    public static final Consumer<j_2<?>> a = task -> { };
}
