/*
 * Implements ContactSelectionListener for the spam list. Each applyState call sets the remove
 * button's background, enabled state and text colour together, so the three always match.
 */
package app.click;

import android.graphics.Color;

import androidx.core.content.ContextCompat;

import com.norvetra.free.caller.screen.themechanger.R;
import com.norvetra.free.caller.screen.themechanger.ZalviTraActivity.ZalviTraActivitySpamList;

import app.data.ContactSelectionListener;

/** Enables the spam list's remove button only while numbers are selected. */
public class SpamListButtonStyler implements ContactSelectionListener {
    /**
     * removeSpamButton on this activity must exist before the first applyState call.
     */
    public final ZalviTraActivitySpamList spamActivity;

    public SpamListButtonStyler(ZalviTraActivitySpamList spamActivity) {
        this.spamActivity = spamActivity;
    }

    @Override
    public void applyState(int selectedCount) {
        // Only zero disables the button; every other count, negatives included, enables it. For
        // example, 0 gives the unselected drawable and a disabled button, while 3 gives the
        // go-contact drawable and an enabled one.
        if (selectedCount == 0) {
            this.spamActivity.removeSpamButton.setBackground(ContextCompat.getDrawable(spamActivity, R.drawable.color_call_unselected_remove));
            this.spamActivity.removeSpamButton.setEnabled(false);
            this.spamActivity.removeSpamButton.setTextColor(Color.parseColor("#fafaff"));
        } else {
            this.spamActivity.removeSpamButton.setBackground(ContextCompat.getDrawable(spamActivity, R.drawable.color_call_go_contact_button));
            this.spamActivity.removeSpamButton.setEnabled(true);
            this.spamActivity.removeSpamButton.setTextColor(Color.parseColor("#ffffff"));
        }
    }
}
