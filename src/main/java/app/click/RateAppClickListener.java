/*
 * Click handler that opens this app's store listing, found by its package name. It first tries the
 * market scheme. If no installed app handles that intent, it catches ActivityNotFoundException and
 * opens the same listing as a web page instead.
 */
package app.click;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.norvetra.free.caller.screen.themechanger.ZalviTraActivity.StartActivity;

public class RateAppClickListener implements View.OnClickListener {
    public final StartActivity activity;

    public RateAppClickListener(StartActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Context context = activity;
        Uri marketUri = Uri.parse("market://details?id=" + context.getPackageName());
        try {
            context.startActivity(new Intent("android.intent.action.VIEW", marketUri));
        } catch (ActivityNotFoundException e) {
            // Only the first start is guarded, and this fallback start is not wrapped.
            context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("http://play.google.com/store/apps/details?id=" + context.getPackageName())));
        }
    }
}
