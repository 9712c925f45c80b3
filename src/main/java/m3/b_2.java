/*
 * No-op Glide transformation: transform returns the given resource unchanged, and the shared
 * instance b adds nothing to the disk cache key.
 */
package m3;

import android.content.Context;

import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.Resource;

import java.security.MessageDigest;

public final class b_2<T> implements Transformation<T> {
    public static final Transformation<?> b = new b_2<>();

    @Override
    public Resource<T> transform(Context context, Resource<T> resource,
                    int outWidth, int outHeight) {
        return resource;
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
    }
}
