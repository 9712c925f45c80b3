/* Declaration for a shrunk ads-library internal that only unreached library code uses. */
package j6;

import android.os.IBinder;

public interface b_2 {
    class a_2 {
        public static b_2 p0(IBinder binder) {
            return null;
        }
    }
}
