package m3;

import android.content.Context;

import d3.l_2;

import g3.v_2;

import java.security.MessageDigest;

/**
 * Returns the resource unchanged at any size and adds nothing to the cache-key digest.
 */
public final class b_2<T> implements l_2<T> {
    public static final l_2<?> b = new b_2<>();

    @Override
    public v_2<T> b(Context context, v_2<T> resource,
                    int outWidth, int outHeight) {
        return resource;
    }

    @Override
    public void a(MessageDigest messageDigest) {
    }
}
