/* Stand-in for Google Mobile Ads' LoadAdError (not served): the no-fill answer. */
package d5;

public class o_2 extends a_2 {
    public o_2() {
        super("No fill: there is no ad network");
    }
}
