/* Stand-in for Play services Tasks' TaskCompletionSource (not served): a is its task. */
package a7;

public class k_2<T> {
    public final g0_2<T> a = new g0_2<>();
}
