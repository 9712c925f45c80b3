/* Stand-in for Google Mobile Ads' AdRequest and its builder (not served). */
package d5;

import app.adapter.ov1;

public class f_2 {
    public final ov1 options;

    public f_2(a_2 builder) {
        options = builder.a;
    }

    public static class a_2 {
        public final ov1 a = new ov1();
    }
}
