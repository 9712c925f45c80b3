/* Stand-in for Firebase Storage's get-download-url task (not served): completes with the item's URL. */
package b9;

import android.net.Uri;

import a7.k_2;

public class e_2 implements Runnable {
    private final b9.k_2 item;
    private final k_2<Uri> completion;

    public e_2(b9.k_2 item, k_2<Uri> completion) {
        this.item = item;
        this.completion = completion;
    }

    @Override
    public void run() {
        completion.a.setResult(item.downloadUri());
    }
}
