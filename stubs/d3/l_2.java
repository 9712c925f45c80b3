/* Declaration for a shrunk library internal that only unreached library code uses. */
package d3;

import android.content.Context;

import java.security.MessageDigest;

import g3.v_2;

public interface l_2<T> {
    v_2<T> b(Context context, v_2<T> resource, int width, int height);

    void a(MessageDigest digest);
}
