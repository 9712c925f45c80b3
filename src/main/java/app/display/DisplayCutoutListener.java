/*
 * Records the display cutout geometry into a shared settings object when window insets arrive,
 * then passes the insets on to the view's default handling. The recording runs only while
 * settings.z() returns null. Each cutout bounding rectangle is written as "left,top,right,bottom"
 * and the rectangles are joined with "|". With no cutout, an empty string is stored instead.
 * d_2.s(false, activity) is called on every pass, whether or not anything was recorded.
 */
package app.display;

import android.app.Activity;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.DisplayCutout;
import android.view.View;
import android.view.WindowInsets;

import java.util.Locale;

import app.display.d_2;
import app.display.y0_2;

public final class DisplayCutoutListener implements View.OnApplyWindowInsetsListener {
    public final Activity activity;

    /**
     * Locale.US keeps the digits ASCII whatever the device locale, so the stored text parses the
     * same everywhere; e.g. Rect(0,0,100,80) gives "0,0,100,80".
     */
    private static String formatRect(Rect rect) {
        return String.format(Locale.US, "%d,%d,%d,%d", rect.left, rect.top, rect.right,
                rect.bottom);
    }

    public DisplayCutoutListener(d_2 util, Activity activity) {
        this.activity = activity;
    }

    @Override
    public final WindowInsets onApplyWindowInsets(View view, WindowInsets windowInsets) {
        Activity activity = this.activity;
        y0_2 settings = (y0_2) j5.r_2.B.g.f();
        if (settings.z() == null) {
            DisplayCutout displayCutout = windowInsets.getDisplayCutout();
            if (displayCutout != null) {
                y0_2 cutoutSettings = (y0_2) j5.r_2.B.g.f();
                String str = "";
                // Joins the cutout rectangles as "left,top,right,bottom" separated by "|"
                for (Rect rect : displayCutout.getBoundingRects()) {
                    String formattedRect = formatRect(rect);
                    // The separator is added only once str already holds a rectangle; e.g.
                    // rectangles (0,0,100,80) and (980,0,1080,80) give "0,0,100,80|980,0,1080,80".
                    if (!TextUtils.isEmpty(str)) {
                        String prefix = String.valueOf(str);
                        str = prefix.length() != 0 ? prefix.concat("|") : new String(prefix);
                    }
                    String current = String.valueOf(str);
                    String rectText = String.valueOf(formattedRect);
                    str = rectText.length() != 0 ? current.concat(rectText) : new String(current);
                }
                cutoutSettings.u(str);
            } else {
                ((y0_2) j5.r_2.B.g.f()).u("");
            }
        }
        d_2.s(false, activity);
        // Delegating to the view keeps its normal inset handling, and the result it returns is
        // what the system receives.
        windowInsets = view.onApplyWindowInsets(windowInsets);
        return windowInsets;
    }
}
