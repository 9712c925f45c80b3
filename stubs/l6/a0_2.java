package l6;

/** Stand-in for a shrunk Google Mobile Ads internal (not served); no ad network. */
public class a0_2<T> {
    public final T value;

    public a0_2(T value) {
        this.value = value;
    }
}
