/* Stand-in for Google Maps (not served): the map view's lifecycle delegate. */
package j6;

import android.os.Bundle;

public class a_2 {
    public boolean created;
    public boolean resumed;

    public void d(Bundle state, k_2 step) {
        step.run();
    }
}
