package app.click;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.adapters.ContactAdapter;
import com.norvetra.free.caller.screen.themechanger.ZalviTraActivity.ZalviTraActivitySpamList;
import com.norvetra.free.caller.screen.themechanger.ZalviTraModels.ContactModal;
import com.norvetra.free.caller.screen.themechanger.R;

import java.util.Collections;
import java.util.List;

public class SpamListObserver implements Observer<List<ContactModal>> {

    public final ZalviTraActivitySpamList spamActivity;

    public SpamListObserver(ZalviTraActivitySpamList spamActivity) {
        this.spamActivity = spamActivity;
    }

    @Override
    public void onChanged(@Nullable final List<ContactModal> contactModals) {

        // Null and empty lists both clear the spam contacts and show only the no-spam layout.
        if (contactModals == null || contactModals.size() == 0) {
            this.spamActivity.spamContacts.clear();
            this.spamActivity.noSpamLayout.setVisibility(View.VISIBLE);
            this.spamActivity.searchLayout.setVisibility(View.GONE);
            this.spamActivity.removeSpamButton.setVisibility(View.GONE);
            this.spamActivity.spamRecyclerView.setVisibility(View.GONE);
        } else {
            // Cleared before addAll, so each emission replaces the previous contacts instead of
            // duplicating them.
            this.spamActivity.spamContacts.clear();
            this.spamActivity.noSpamLayout.setVisibility(View.GONE);
            this.spamActivity.searchLayout.setVisibility(View.VISIBLE);
            this.spamActivity.removeSpamButton.setVisibility(View.VISIBLE);
            this.spamActivity.spamRecyclerView.setVisibility(View.VISIBLE);
            this.spamActivity.spamContacts.addAll(contactModals);

            // A fresh adapter is built on each non-empty emission. It shares the spamContacts
            // list, which the next line sorts before setAdapter, so the first bind sees name
            // order.
            this.spamActivity.spamAdapter = new ContactAdapter(this.spamActivity, this.spamActivity.spamContacts, new SpamListButtonStyler(this.spamActivity));
            // Sorts in place by case-insensitive name; for example, "dan", "Beth" becomes "Beth",
            // "dan".
            Collections.sort(this.spamActivity.spamContacts, new ContactNameComparator(this.spamActivity));
            // Declares that the view's size does not depend on adapter contents, so item changes
            // need no full relayout.
            this.spamActivity.spamRecyclerView.setHasFixedSize(true);
            this.spamActivity.spamRecyclerView.setIndexTextSize(12);
            this.spamActivity.spamRecyclerView.setLayoutManager(new LinearLayoutManager(this.spamActivity, LinearLayoutManager.VERTICAL, false));
            this.spamActivity.spamRecyclerView.setAdapter(this.spamActivity.spamAdapter);
            this.spamActivity.spamRecyclerView.setIndexBarColor(R.color.white);
            // Unlike the move-to-spam list, the index letters here use the fontColor resource
            // instead of white.
            this.spamActivity.spamRecyclerView.setIndexBarTextColor(R.color.fontColor);
            this.spamActivity.spamRecyclerView.setIndexBarStrokeColor("#fafaff");
            this.spamActivity.spamRecyclerView.setIndexBarVisibility(true);
            this.spamActivity.spamRecyclerView.setIndexBarCornerRadius(5);
            this.spamActivity.spamRecyclerView.setIndexbarWidth(40.0F);
        }

    }

}
