/*
 * Shows the contacts stored with blocked set to false. onCreateView wires the views and starts
 * observing that LiveData, and each emission goes through showContacts, which either shows the
 * empty state with its import link or sorts the contacts and builds a fresh adapter. Search text
 * goes to the adapter's filter, and the match count decides whether the list or the empty layout
 * is shown. EventBus strings drive the import flow: a fetch start shows the loader, and a success
 * redraws from the LiveData's last value and then shows the dialog. The bus is registered in
 * onCreate, and both the bus and the observer are released in onDestroy.
 */
package app.zalvitra.ui;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.norvetra.free.caller.screen.themechanger.R;
import com.norvetra.free.caller.screen.themechanger.ZalviTraModels.ContactModal;
import com.norvetra.free.caller.screen.themechanger.ZalviTraUtils.AppDatabase;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.adapters.ContactListAdapter;
import app.dialog.PermissionDialog;
import app.dialog.PermissionUtils;
import in.myinnos.alphabetsindexfastscrollrecycler.IndexFastScrollRecyclerView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * The contacts tab: the app's unblocked contacts with their themes, sorted by name, searchable;
 * an import offer while there are none, and the import's result. A tap opens the contact's profile.
 */
public class ContactsFragment extends Fragment {
    public static final int INITIAL_OFFSET = 0;
    /**
     * Cleared and refilled on every emission, so it holds only the latest snapshot, sorted. The
     * adapter gets a copy as its first list and this list itself as its second.
     */
    public final List<ContactModal> contacts = new ArrayList<>();
    /**
     * Null until the first non-empty emission, so typing in the search bar before contacts arrive
     * filters nothing.
     */
    public ContactListAdapter adapter;
    public IndexFastScrollRecyclerView contactList;
    public EditText searchBar;
    public RelativeLayout searchLayout;
    public LinearLayout noContactsLayout;
    public TextView noContactsText, importContactsText, loadingContactsText;
    public ProgressBar loadingProgress;
    public LiveData<List<ContactModal>> contactsLiveData;
    /**
     * Kept in a field so onDestroy can remove the same instance it registered; a new method
     * reference written there would be a different object.
     */
    public final Observer<List<ContactModal>> contactsObserver = this::showContacts;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered in onCreate, before any views exist, so onEvent must cope with events that
        // arrive before onCreateView has run.
        EventBus.getDefault().register(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.color_call_fragment_contacts, container, false);
        contactList = root.findViewById(R.id.rvContactList);
        searchBar = root.findViewById(R.id.etSearchBar);
        searchLayout = root.findViewById(R.id.rlSearchItem);
        noContactsLayout = root.findViewById(R.id.llNoContacts);
        noContactsText = root.findViewById(R.id.tvLngTxt2);
        importContactsText = root.findViewById(R.id.tvImportContacts);
        loadingProgress = root.findViewById(R.id.progress_circular2);
        loadingContactsText = root.findViewById(R.id.tvLoadingContacts);
        contactList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        // Without contacts permission a tap only shows the permission dialog; the import starts
        // only when permission is already held.
        importContactsText.setOnClickListener(v -> {
            if (!PermissionUtils.hasContactsPermission(getActivity())) {
                PermissionDialog.INSTANCE.showContactPermissionDialog(getActivity());
            } else {
                PermissionUtils.importContacts(getActivity());
            }
        });
        searchBar.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (adapter != null) {
                    // The callback gets the number of matches: zero hides the list and shows the
                    // empty layout, and anything else does the reverse. The import link stays
                    // hidden, because an adapter exists only once there are contacts.
                    adapter.getFilter().filter(editable, count -> {
                        contactList.setVisibility(count == 0 ? View.GONE : View.VISIBLE);
                        noContactsLayout.setVisibility(count == 0 ? View.VISIBLE : View.GONE);
                        importContactsText.setVisibility(View.GONE);
                    });
                }
            }
        });
        // observeForever is not tied to the view lifecycle, so every update reaches showContacts
        // until onDestroy removes the observer.
        contactsLiveData = AppDatabase.getInstance().getDao().getBlockedContacts(false);
        contactsLiveData.observeForever(contactsObserver);
        return root;
    }

    /**
     * Also called with the LiveData's current value from onEvent, so a null list is accepted and
     * handled like an empty one. The loading views are hidden first on both paths.
     */
    public void showContacts(List<ContactModal> list) {
        contacts.clear();
        loadingProgress.setVisibility(View.GONE);
        loadingContactsText.setVisibility(View.GONE);
        if (list == null || list.isEmpty()) {
            noContactsLayout.setVisibility(View.VISIBLE);
            importContactsText.setVisibility(View.VISIBLE);
            searchLayout.setVisibility(View.GONE);
            contactList.setVisibility(View.GONE);
            return;
        }
        noContactsLayout.setVisibility(View.GONE);
        searchLayout.setVisibility(View.VISIBLE);
        contactList.setVisibility(View.VISIBLE);
        contacts.addAll(list);
        // Case-insensitive order by name: for example bob, Alice and carl become Alice, bob, carl.
        // Every contact needs a non-null name here.
        Collections.sort(contacts, (c1, c2) -> c1.getName().compareToIgnoreCase(c2.getName()));
        // A new adapter on each emission starts unfiltered, even if the search bar still holds
        // text.
        adapter = new ContactListAdapter(getContext(), getActivity(), new ArrayList<>(contacts), contacts);
        contactList.setAdapter(adapter);
        // The index bar colours and visibility are set again together with each new adapter.
        contactList.setIndexBarColor(R.color.white);
        contactList.setIndexBarTextColor(R.color.fontColor);
        contactList.setIndexBarVisibility(true);
    }

    @Subscribe
    public void onEvent(String event) {
        // noContactsLayout is null until onCreateView runs, so an earlier event is ignored. A
        // plain @Subscribe is delivered on the posting thread, which is why the view changes are
        // posted to the view's thread.
        if (event.equalsIgnoreCase("StartContactFetching") && noContactsLayout != null) {
            noContactsLayout.post(() -> {
                noContactsLayout.setVisibility(View.GONE);
                loadingProgress.setVisibility(View.VISIBLE);
                loadingContactsText.setVisibility(View.VISIBLE);
            });
        }
        // getActivity() is null once the fragment is detached, and then neither the redraw nor the
        // dialog happens.
        if (event.equalsIgnoreCase("SuccessDialog") && getActivity() != null) {
            // An import that adds no rows fires no LiveData update: leave the loading state here.
            showContacts(contactsLiveData.getValue());
            PermissionDialog.INSTANCE.showImportSuccessDialog(getActivity());
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // The LiveData is set only in onCreateView, so the check covers a fragment destroyed
        // before its view was ever created.
        if (contactsLiveData != null) {
            contactsLiveData.removeObserver(contactsObserver);
        }
    }
}
