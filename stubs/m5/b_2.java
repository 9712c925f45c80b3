/* Stand-in for Google Mobile Ads' InterstitialAdLoadCallback (not served). */
package m5;

import d5.o_2;

public abstract class b_2 {
    public void onAdLoaded(a_2 ad) {
    }

    public void onAdFailedToLoad(o_2 error) {
    }
}
