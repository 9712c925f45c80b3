/* Declaration for a shrunk ads-library internal that only unreached library code uses. */
package app.adapter;

import java.util.Map;

public class qj {
    public qj(int status, Map headers) {
    }
}
