package app.adapters;

import android.graphics.drawable.Drawable;

/**
 * Both callbacks return false and do nothing else, and the adapter passed in is not kept.
 */
public class MyWorkImageLoadListener implements w3.d_2 {
    public MyWorkImageLoadListener(MyWorkAdapter adapter) {
    }

    @Override
    public boolean a(g3.q error, Object model, x3.g_2 target, boolean isFirst) {
        return false;
    }

    @Override
    public boolean b(Object resource, Object model, x3.g_2 target, d3.a_2 source, boolean isFirst) {
        Drawable d = (Drawable) resource;
        return false;
    }
}
