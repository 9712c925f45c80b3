package j6;

/** Stand-in for Play services' object wrapper (not served). */
public class d_2<T> {
    public final T value;

    public d_2(T value) {
        this.value = value;
    }
}
