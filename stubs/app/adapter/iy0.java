package app.adapter;

/** Declaration for a shrunk ads-library internal that only unreached library code uses. */
public class iy0 extends mz0 {
    public nz0<?> a(Runnable runnable) {
        return null;
    }
}
