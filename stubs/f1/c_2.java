/* Stand-in for a shrunk Google Mobile Ads name (not served); there is no ad network, so nothing loads. */
package f1;

public class c_2 {
    public c_2(Object owner, int kind) {
    }
}
