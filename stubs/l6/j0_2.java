/* Stand-in for a shrunk Google Mobile Ads internal (not served); no ad network. */
package l6;

import android.content.Context;

public class j0_2 {
    public static final a0_2<Boolean> a3 = new a0_2<>(false);
    public static final a0_2<Boolean> e2 = new a0_2<>(false);
    public static final a0_2<Boolean> f2 = new a0_2<>(false);
    public static final a0_2<Boolean> J2 = new a0_2<>(false);
    public static final a0_2<Boolean> L2 = new a0_2<>(false);
    public static final a0_2<Integer> I2 = new a0_2<>(0);

    public static void a(Context context) {
    }
}
