/*
 * Deprecated RelativeLayout subclass that adds nothing beyond a constructor taking a Context.
 */
package app.ads;

import android.content.Context;
import android.widget.RelativeLayout;

@Deprecated
public class AdRelativeLayout extends RelativeLayout {
    public AdRelativeLayout(final Context context) {
        super(context);
    }
}
