/* Declaration for a Google Mobile Ads internal (not served) that only unreached library code uses. */
package v3;

import app.adapter.hk;

public class b_2 {
    public b_2(hk listener) {
    }
}
