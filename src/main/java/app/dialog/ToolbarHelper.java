/*
 * Static helpers for activity screens. setupToolbar wires a back button and a title, and shows an
 * animated button that cycles through five images when the app's response data turns it on.
 * animatePress gives a view a short shrink-and-bounce.
 */
package app.dialog;

import android.app.Activity;
import android.view.View;
import android.view.animation.OvershootInterpolator;
import android.widget.TextView;

import com.norvetra.free.caller.screen.themechanger.MyApplication;
import com.norvetra.free.caller.screen.themechanger.NewAdVpn.AdManager;
import com.norvetra.free.caller.screen.themechanger.R;

import pl.droidsonroids.gif.GifImageView;

public class ToolbarHelper {

    public static void setupToolbar(final Activity activity, String title) {
        activity.findViewById(R.id.ivBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.onBackPressed();
            }
        });
        ((TextView) activity.findViewById(R.id.tvTitle)).setText(title);

        // The layout must contain ivBack, tvTitle and ivQureka, because the findViewById results
        // are used without null checks.
        if (MyApplication.instance.getResponseData(activity).getQurekaOnOff()) {
            activity.findViewById(R.id.ivQureka).setVisibility(View.VISIBLE);
            GifImageView ivQureka = activity.findViewById(R.id.ivQureka);
            // Cycles roundIndex from 1 to 5 across calls: 5 wraps to 0 before the increment.
            // Starting from 0, successive calls pick round1, round2, and so on to round5, then
            // round1 again.
            roundIndex = roundIndex == 5 ? 0 : roundIndex;
            roundIndex++;
            ivQureka.setImageResource(roundIndex == 1 ? R.drawable.qureka_round1 : (roundIndex == 2 ? R.drawable.qureka_round2 : (roundIndex == 3 ? R.drawable.qureka_round3 : roundIndex == 4 ? R.drawable.qureka_round4 : R.drawable.qureka_round5)));
            activity.findViewById(R.id.ivQureka).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AdManager.getInstance(activity).qureka(activity);
                }
            });
        } else {
            activity.findViewById(R.id.ivQureka).setVisibility(View.GONE);
        }
    }

    /**
     * Shared by every setupToolbar call in the process, so the image picked depends on how many
     * screens have been set up before.
     */
    public static int roundIndex;

    public static void animatePress(View v) {
        if (v == null) return;
        // Starts at 90% scale and animates back to full size over 60 ms. The overshoot
        // interpolator briefly passes 1.0 before settling.
        v.setScaleY(0.9f);
        v.setScaleX(0.9f);
        v.animate().scaleY(1.0f).scaleX(1.0f).setDuration(60)
                .setInterpolator(new OvershootInterpolator()).start();
    }
}
