/* Stand-in for a shrunk Google Mobile Ads internal (not served); no ad network. */
package l6;

public class a0_2<T> {
    public final T value;

    public a0_2(T value) {
        this.value = value;
    }
}
