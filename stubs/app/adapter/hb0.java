/*
 * Declaration for a Google Mobile Ads internal (not served) under its shrunk name; only the ads lambdas
 * merged into app/dialog/RingCallAnswerer, which no job reaches, use it.
 */
package app.adapter;

import java.util.function.Supplier;

public class hb0 {
    public Supplier<hb0> c;

    public nz0 F7(jf value, int uid) {
        return null;
    }
}
