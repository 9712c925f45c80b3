/* Declaration for a shrunk library internal that only unreached library code uses. */
package n3;

import android.graphics.Bitmap;

import g3.v_2;

public class e_2 implements v_2<Bitmap> {
    public e_2(Bitmap bitmap, Object pool) {
    }
}
