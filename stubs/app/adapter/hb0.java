/* Declaration for a shrunk library internal that only unreached library code uses. */
package app.adapter;

import java.util.function.Supplier;

public class hb0 {
    public Supplier<hb0> c;

    public nz0 F7(jf value, int uid) {
        return null;
    }
}
