/*
 * LiveData observer that rebuilds the contact picker each time a contact list is emitted. A null
 * or empty list shows only the empty-state layout. Otherwise the activity's contacts list is
 * refilled, sorted with SelectContactNameComparator, bound to a new ContactPickAdapter and shown
 * in an indexed RecyclerView. Both branches hide the progress bar and the loading text, so any
 * emission ends the loading state.
 */
package app.click;

import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.norvetra.free.caller.screen.themechanger.ZalviTraActivity.ZalviTraActivitySelectContactTheme;
import com.norvetra.free.caller.screen.themechanger.ZalviTraModels.ContactModal;
import com.norvetra.free.caller.screen.themechanger.R;

import app.adapters.ContactPickAdapter;

import java.util.Collections;
import java.util.List;

public class ContactListObserver implements Observer {
    public final ZalviTraActivitySelectContactTheme theme;

    public ContactListObserver(ZalviTraActivitySelectContactTheme theme) {
        this.theme = theme;
    }

    @Override
    public void onChanged(Object obj) {
        List<ContactModal> list = (List) obj;
        if (list == null || list.size() == 0) {
            // Clearing first means an empty emission also drops contacts left from an earlier
            // non-empty one.
            theme.contacts.clear();
            theme.noContactsLayout.setVisibility(View.VISIBLE);
            theme.searchLayout.setVisibility(View.GONE);
            theme.applyThemeButton.setVisibility(View.GONE);
            theme.contactsRecyclerView.setVisibility(View.GONE);
            theme.progressBar.setVisibility(View.GONE);
            theme.loadingText.setVisibility(View.GONE);
        } else {
            // The list is cleared before addAll, so a repeated emission replaces the contacts
            // instead of appending to them.
            theme.contacts.clear();
            theme.noContactsLayout.setVisibility(View.GONE);
            theme.searchLayout.setVisibility(View.VISIBLE);
            theme.applyThemeButton.setVisibility(View.VISIBLE);
            theme.contactsRecyclerView.setVisibility(View.VISIBLE);
            theme.contacts.addAll(list);
            theme.progressBar.setVisibility(View.GONE);
            theme.loadingText.setVisibility(View.GONE);
            // The adapter is given ThemeButtonStyler, which switches the apply button between its
            // disabled and enabled styles by the value passed to applyState.
            theme.adapter = new ContactPickAdapter(theme, theme.contacts, new ThemeButtonStyler(theme));
            // Sorting acts on the same list object handed to the adapter, and it finishes before
            // the RecyclerView receives the adapter.
            Collections.sort(theme.contacts, new SelectContactNameComparator(theme));
            theme.contactsRecyclerView.setHasFixedSize(true);
            theme.contactsRecyclerView.setIndexTextSize(12);
            theme.contactsRecyclerView.setLayoutManager(new LinearLayoutManager(theme, LinearLayoutManager.VERTICAL, false));
            theme.contactsRecyclerView.setAdapter(theme.adapter);
            theme.contactsRecyclerView.setIndexBarColor(R.color.white);
            theme.contactsRecyclerView.setIndexBarTextColor(R.color.white);
            theme.contactsRecyclerView.setIndexBarStrokeColor("#fafaff");
            theme.contactsRecyclerView.setIndexBarVisibility(true);
            theme.contactsRecyclerView.setIndexBarCornerRadius(5);
            theme.contactsRecyclerView.setIndexbarWidth(40.0f);
        }
    }
}
