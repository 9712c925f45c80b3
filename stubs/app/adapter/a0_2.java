/* Stand-in for a shrunk Google Mobile Ads name (not served); there is no ad network, so nothing loads. */
package app.adapter;

public class a0_2<T> extends l6.a0_2<T> {
    public a0_2(T value) {
        super(value);
    }
}
