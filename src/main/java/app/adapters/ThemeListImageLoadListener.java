package app.adapters;

import android.graphics.drawable.Drawable;

/**
 * Both callbacks return false with no other effect, and the adapter argument is ignored.
 */
public class ThemeListImageLoadListener implements w3.d_2 {
    public ThemeListImageLoadListener(ThemeListAdapter adapter) {
    }

    @Override
    public boolean a(g3.q e, Object o, x3.g_2 target, boolean b) {
        return false;
    }

    @Override
    public boolean b(Object resource, Object model, x3.g_2 target, d3.a_2 source, boolean b) {
        Drawable d = (Drawable) resource;
        return false;
    }
}
