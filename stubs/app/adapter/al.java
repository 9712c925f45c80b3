/* Declaration for a Google Mobile Ads internal (not served) that only unreached library code uses. */
package app.adapter;

public class al {
    public static jk1 a(av1 response) {
        return null;
    }
}
