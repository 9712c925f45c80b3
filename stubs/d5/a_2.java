/* Stand-in for Google Mobile Ads' AdError (not served). */
package d5;

public class a_2 {
    public final String message;

    public a_2(String message) {
        this.message = message;
    }
}
