/* Stand-in for a shrunk Google Mobile Ads name (not served); there is no ad network, so nothing loads. */
package app.adapter;

public class lv1 {
    public final ov1 options;

    public lv1(ov1 options) {
        this.options = options;
    }
}
