/* Declaration for a Google Mobile Ads internal (not served) that only unreached library code uses. */
package app.display;

public class y0_2 {
    public String z() {
        return null;
    }

    public void u(String value) {
    }
}
