/*
 * Makes a tap on the skip view behave exactly like pressing back in SkipActivity, by calling its
 * onBackPressed.
 */
package app.click;

import android.view.View;

import com.norvetra.free.caller.screen.themechanger.ZalviTraActivity.SkipActivity;

public final class SkipClickListener implements View.OnClickListener {

    public final SkipActivity skipActivity;

    public SkipClickListener(SkipActivity skipActivity) {
        this.skipActivity = skipActivity;
    }

    @Override
    public final void onClick(View view) {
        skipActivity.onBackPressed();
    }

}
