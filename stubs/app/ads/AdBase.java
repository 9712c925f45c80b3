/* Declaration for a Google Mobile Ads internal (not served) that only unreached library code uses. */
package app.ads;

public abstract class AdBase {
    public abstract Object getWrapped();
}
