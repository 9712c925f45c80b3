/* Stand-in for Google Mobile Ads' NativeAd (not served); no ad is ever loaded. */
package q5;

import app.adsdk.AdMediaContent;

public abstract class b_2 {
    public abstract String a();

    public abstract String b();

    public abstract String c();

    public abstract String d();

    public abstract Object e();

    public abstract AdMediaContent f();

    public abstract Double g();

    public interface b_3 {
        void onNativeAdLoaded(b_2 ad);
    }
}
