/* Declaration for a Google Mobile Ads internal (not served) that only unreached library code uses. */
package app.adapter;

public class oj {
    public oj(String url, String method, Object headers, Object body) {
    }
}
