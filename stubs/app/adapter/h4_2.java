/* Declaration for a Google Mobile Ads internal (not served) that only unreached library code uses. */
package app.adapter;

public class h4_2<T> {
    public h4_2(T value, jk1 entry) {
    }
}
