/* Declaration for a Google Mobile Ads internal (not served) that only unreached library code uses. */
package app.adapter;

import java.util.Map;

public class qj {
    public qj(int status, Map headers) {
    }
}
