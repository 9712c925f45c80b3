/* Stand-in for Firebase Storage's get-download-url task (not served): completes with the item's URL. */
package b9;

import android.net.Uri;

import com.google.android.gms.tasks.TaskCompletionSource;

public class e_2 implements Runnable {
    private final k_2 item;
    private final TaskCompletionSource<Uri> completion;

    public e_2(k_2 item, TaskCompletionSource<Uri> completion) {
        this.item = item;
        this.completion = completion;
    }

    @Override
    public void run() {
        // Gives a local file URL, not Firebase's https download URL.
        completion.setResult(item.downloadUri());
    }
}
