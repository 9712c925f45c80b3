package app.adapter;

import java.util.function.Supplier;

/** Declaration for a shrunk library internal that only unreached library code uses. */
public class hb0 {
    public Supplier<hb0> c;

    public nz0 F7(jf value, int uid) {
        return null;
    }
}
