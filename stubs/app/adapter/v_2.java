/* Declaration for a Google Mobile Ads internal (not served) that only unreached library code uses. */
package app.adapter;

public abstract class v_2 {
    public v_2(int method, String url, v3.b_2 errorListener) {
    }

    public abstract h4_2 m(av1 response);

    public abstract void n(Object obj);
}
