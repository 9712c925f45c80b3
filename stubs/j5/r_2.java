/* Declaration for a Google Mobile Ads internal (not served) that only unreached library code uses. */
package j5;

import app.display.z0_2;

public class r_2 {
    public static r_2 B;
    public z0_2 c;
    public G g;

    public static class G {
        public Object f() {
            return null;
        }
    }
}
