/* Stand-in for androidx.browser's CustomTabsIntent (not served): the VIEW intent to start. */
package r;

import android.content.Intent;
import android.os.Bundle;

public class d_2 {
    public final Intent a;
    public final Bundle startAnimationBundle;

    public d_2(Intent intent, Bundle startAnimationBundle) {
        this.a = intent;
        this.startAnimationBundle = startAnimationBundle;
    }
}
