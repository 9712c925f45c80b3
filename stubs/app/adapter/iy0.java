/* Declaration for a Google Mobile Ads internal (not served) that only unreached library code uses. */
package app.adapter;

public class iy0 extends mz0 {
    public nz0<?> a(Runnable runnable) {
        return null;
    }
}
