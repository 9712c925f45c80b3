/* Declaration for a Google Mobile Ads internal (not served) that only unreached library code uses. */
package app.adapter;

public class cl0 {
    public k80 b;
    public String c;
    public D d;

    public static class D {
        public String f;
    }
}
