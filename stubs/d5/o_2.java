package d5;

/** Stand-in for Google Mobile Ads' LoadAdError (not served): the no-fill answer. */
public class o_2 extends a_2 {
    public o_2() {
        super("No fill: there is no ad network");
    }
}
