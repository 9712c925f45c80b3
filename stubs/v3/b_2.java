package v3;

import app.adapter.hk;

/** Declaration for a shrunk ads-library internal that only unreached library code uses. */
public class b_2 {
    public b_2(hk listener) {
    }
}
