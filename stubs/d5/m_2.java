/* Stand-in for Google Mobile Ads' FullScreenContentCallback (not served). */
package d5;

public abstract class m_2 {
    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(a_2 error) {
    }

    public void onAdShowedFullScreenContent() {
    }
}
