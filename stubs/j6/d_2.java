/* Stand-in for Play services' object wrapper (not served). */
package j6;

public class d_2<T> {
    public final T value;

    public d_2(T value) {
        this.value = value;
    }
}
