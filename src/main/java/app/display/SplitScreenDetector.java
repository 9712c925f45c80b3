/*
 * Decides whether an activity runs in a reduced window. It returns false when flag J2 is off. When
 * flag L2 is on, it defers to isInMultiWindowMode. Otherwise it converts the configuration's
 * screen size in dp to pixels with lj.a. It then compares that size with the full display metrics
 * from z0_2.b and reports a split when either dimension differs by more than a density-scaled
 * tolerance.
 */
package app.display;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.res.Configuration;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import app.display.l1_2;
import app.display.z0_2;
import app.adapter.bt1;
import app.adapter.lj;

@TargetApi(24)
public class SplitScreenDetector extends l1_2 {
    @Override
    public final boolean g(Activity activity, Configuration configuration) {
        l6.a0_2<Boolean> enabledFlag = l6.j0_2.J2;
        if (!(bt1.j.f.a(enabledFlag).booleanValue())) {
            return false;
        }
        l6.a0_2<Boolean> multiWindowFlag = l6.j0_2.L2;
        if (bt1.j.f.a(multiWindowFlag).booleanValue()) {
            return activity.isInMultiWindowMode();
        }
        lj metricsHelper = bt1.j.a;
        int screenHeightDp = configuration.screenHeightDp;
        // The dp height is converted with the activity's own display metrics, so it is in the same
        // pixel units as the display size.
        int heightPx = lj.a(activity.getResources().getDisplayMetrics(), screenHeightDp);
        int screenWidthDp = configuration.screenWidthDp;
        int widthPx = lj.a(activity.getResources().getDisplayMetrics(), screenWidthDp);

        WindowManager windowManager = (WindowManager) activity.getApplicationContext().getSystemService("window");
        z0_2 util = j5.r_2.B.c;
        DisplayMetrics displayMetrics = z0_2.b(windowManager);
        int heightPixels = displayMetrics.heightPixels;
        int widthPixels = displayMetrics.widthPixels;
        // The status bar height is added to the window height before comparing; if the resource is
        // not found, the identifier is 0 and nothing is added.
        int identifier = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
        int dimensionPixelSize = identifier > 0 ? activity.getResources().getDimensionPixelSize(identifier) : 0;
        // Adding 0.5 before rounding pushes the scale up; e.g. density 2.75 gives round(3.25)=3
        // and density 2.0 gives round(2.5)=3.
        int densityScale = (int) Math.round(activity.getResources().getDisplayMetrics().density + 0.5);
        l6.a0_2<Integer> toleranceFlag = l6.j0_2.I2;
        // With flag I2 at 10 and scale 3, the tolerance is 30 px. A 2400 px display against a 1300
        // px window plus an 80 px bar differs by 1020 and counts as split.
        int tolerance = bt1.j.f.a(toleranceFlag).intValue() * densityScale;
        // Split screen when the window differs from the full display by more than the tolerance
        return !(Math.abs(heightPixels - (heightPx + dimensionPixelSize)) <= tolerance && Math.abs(widthPixels - widthPx) <= tolerance);

    }
}
