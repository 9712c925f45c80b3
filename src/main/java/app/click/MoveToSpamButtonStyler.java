/*
 * Restyles the move-to-spam screen's add-to-blacklist button from a count of selected contacts.
 * MoveToSpamListObserver passes it to the contact selection adapter as its listener. With no
 * selection the button is greyed and disabled; otherwise it is enabled.
 */
package app.click;

import android.graphics.Color;

import app.data.ContactSelectionListener;
import com.norvetra.free.caller.screen.themechanger.ZalviTraActivity.ZalviTraActivityMoveToSpam;
import com.norvetra.free.caller.screen.themechanger.R;

import androidx.core.content.ContextCompat;

public class MoveToSpamButtonStyler implements ContactSelectionListener {

    public final ZalviTraActivityMoveToSpam spamActivity;

    public MoveToSpamButtonStyler(ZalviTraActivityMoveToSpam spamActivity) {
        this.spamActivity = spamActivity;
    }

    @Override
    public void applyState(int selectedCount) {
        // Only zero disables the button. Any positive count, whether 1 or 50, gets the same
        // enabled look.
        if (selectedCount == 0) {
            this.spamActivity.addToBlackListButton.setBackground(ContextCompat.getDrawable(spamActivity, R.drawable.color_call_unselected_remove));
            this.spamActivity.addToBlackListButton.setEnabled(false);
            this.spamActivity.addToBlackListButton.setTextColor(Color.parseColor("#fafaff"));
        } else {
            // Background, enabled state and text colour are each set in both branches, so the last
            // call fully decides the button's look.
            this.spamActivity.addToBlackListButton.setBackground(ContextCompat.getDrawable(spamActivity, R.drawable.color_call_go_contact_button));
            this.spamActivity.addToBlackListButton.setEnabled(true);
            this.spamActivity.addToBlackListButton.setTextColor(Color.parseColor("#ffffff"));
        }

    }

}
