/*
 * Reacts to each contact list the move-to-spam screen observes. An empty result shows the empty
 * state. Otherwise it refills the activity's shared contacts list, builds a fresh selection
 * adapter wired to MoveToSpamButtonStyler, sorts the list by name and sets up the indexed list
 * view. The activity's contacts list is the one backing store that both branches reset.
 */
package app.click;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.adapters.ContactSelectAdapter;
import com.norvetra.free.caller.screen.themechanger.ZalviTraActivity.ZalviTraActivityMoveToSpam;
import com.norvetra.free.caller.screen.themechanger.ZalviTraModels.ContactModal;
import com.norvetra.free.caller.screen.themechanger.R;

import java.util.Collections;
import java.util.List;

public class MoveToSpamListObserver implements Observer<List<ContactModal>> {

    public final ZalviTraActivityMoveToSpam spamActivity;

    public MoveToSpamListObserver(ZalviTraActivityMoveToSpam spamActivity) {
        this.spamActivity = spamActivity;
    }

    @Override
    public void onChanged(@Nullable final List<ContactModal> contactModals) {

        // Null and empty lists both show the no-contacts layout, with the loading views hidden.
        if (contactModals == null || contactModals.size() == 0) {
            // Clearing here drops contacts left from an earlier emission when the source becomes
            // empty.
            this.spamActivity.contacts.clear();
            this.spamActivity.noContactsLayout.setVisibility(View.VISIBLE);
            this.spamActivity.searchLayout.setVisibility(View.GONE);
            this.spamActivity.addToBlackListButton.setVisibility(View.GONE);
            this.spamActivity.contactList.setVisibility(View.GONE);
            this.spamActivity.loadingProgress.setVisibility(View.GONE);
            this.spamActivity.loadingContactsText.setVisibility(View.GONE);
        } else {
            // Cleared before addAll, so a repeated emission replaces the list instead of
            // appending. Without it, each update would duplicate every contact.
            this.spamActivity.contacts.clear();
            this.spamActivity.noContactsLayout.setVisibility(View.GONE);
            this.spamActivity.searchLayout.setVisibility(View.VISIBLE);
            this.spamActivity.addToBlackListButton.setVisibility(View.VISIBLE);
            this.spamActivity.contactList.setVisibility(View.VISIBLE);
            // The loading indicators are hidden now that contacts have arrived.
            this.spamActivity.loadingProgress.setVisibility(View.GONE);
            this.spamActivity.loadingContactsText.setVisibility(View.GONE);
            this.spamActivity.contacts.addAll(contactModals);

            // The adapter gets the same list object that is sorted next. Because sorting happens
            // before setAdapter, the first bind already sees name order.
            this.spamActivity.contactAdapter = new ContactSelectAdapter(this.spamActivity, this.spamActivity.contacts, new MoveToSpamButtonStyler(this.spamActivity));
            // Sorts in place by case-insensitive name. For example, "bob", "Alice", "carl" becomes
            // "Alice", "bob", "carl".
            Collections.sort(this.spamActivity.contacts, new MoveToSpamNameComparator(this.spamActivity));
            // Declares that the list view's size does not depend on adapter contents, which lets
            // it skip a full relayout when items change.
            this.spamActivity.contactList.setHasFixedSize(true);
            this.spamActivity.contactList.setIndexTextSize(12);
            // A new vertical, non-reversed layout manager is created on every non-empty emission.
            this.spamActivity.contactList.setLayoutManager(new LinearLayoutManager(this.spamActivity, LinearLayoutManager.VERTICAL, false));
            this.spamActivity.contactList.setAdapter(this.spamActivity.contactAdapter);
            // Index bar colours are passed as colour resource ids. Both background and text use
            // white here, while the stroke takes a hex string.
            this.spamActivity.contactList.setIndexBarColor(R.color.white);
            this.spamActivity.contactList.setIndexBarTextColor(R.color.white);
            this.spamActivity.contactList.setIndexBarStrokeColor("#fafaff");
            this.spamActivity.contactList.setIndexBarVisibility(true);
            this.spamActivity.contactList.setIndexBarCornerRadius(5);
            this.spamActivity.contactList.setIndexbarWidth(40.0F);
        }

    }


}
