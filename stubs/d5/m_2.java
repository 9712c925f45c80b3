package d5;

/** Stand-in for Google Mobile Ads' FullScreenContentCallback (not served). */
public abstract class m_2 {
    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(a_2 error) {
    }

    public void onAdShowedFullScreenContent() {
    }
}
