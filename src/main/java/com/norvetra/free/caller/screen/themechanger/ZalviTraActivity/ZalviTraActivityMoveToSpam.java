/*
 * Shows a searchable contact list fed by a database LiveData query, and lets the user flag the
 * selected phone numbers as blocked. onCreate finds the views, registers with the default EventBus
 * and starts observing the query with observeForever, so onDestroy must both unregister and remove
 * that observer. Typing in the search bar runs the adapter's filter, once an adapter has been
 * assigned, and switches between the list and the empty layout by match count. The blacklist
 * button walks the adapter's static selection, updates each number, clears the selection and
 * closes the screen.
 */
package com.norvetra.free.caller.screen.themechanger.ZalviTraActivity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Filter;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import app.adapters.ContactSelectAdapter;
import app.click.FullScreenActivity;
import app.click.MoveToSpamListObserver;
import app.zalvitra.ui.ContactsFragment;
import app.data.ContactDao;
import app.data.ThemeDao;
import app.dialog.PermissionDialog;
import app.dialog.PermissionUtils;
import app.dialog.ToolbarHelper;

import com.norvetra.free.caller.screen.themechanger.ZalviTraModels.ContactModal;
import com.norvetra.free.caller.screen.themechanger.ZalviTraUtils.AppDatabase;
import com.norvetra.free.caller.screen.themechanger.NewAdVpn.AdManager;
import com.norvetra.free.caller.screen.themechanger.R;

import org.greenrobot.eventbus.EventBus;

import in.myinnos.alphabetsindexfastscrollrecycler.IndexFastScrollRecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class ZalviTraActivityMoveToSpam extends FullScreenActivity {
    public TextView addToBlackListButton;
    public EditText searchBar;
    public LinearLayout noContactsLayout;
    public ContactSelectAdapter contactAdapter;
    public IndexFastScrollRecyclerView contactList;
    public RelativeLayout searchLayout;
    public TextView importContactsText;
    public TextView loadingContactsText;
    public ProgressBar loadingProgress;
    public TextView languageText;
    public List<ContactModal> contacts = new ArrayList<>();
    /**
     * Kept in fields so onDestroy can detach exactly the observer it attached to this same
     * LiveData, since observeForever is not tied to the activity lifecycle.
     */
    public Observer<List<ContactModal>> contactsObserver;
    public LiveData<List<ContactModal>> observedContacts;
    public EventBus eventBus = EventBus.getDefault();

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.color_call_activity_move_to_spam);

        ToolbarHelper.setupToolbar(this, "Move To Spam");

        // Banner Ad
        AdManager.getInstance(this).callNativeBanner((ViewGroup) findViewById(R.id.ad_native_banner),
                false);

        // EventBus rejects a registered object with no subscriber methods, so this call relies on
        // the @Subscribe method at the end of the class.
        this.eventBus.register(this);

        this.contactList = (IndexFastScrollRecyclerView) findViewById(R.id.rvMoveToSpamList);
        this.addToBlackListButton = (TextView) findViewById(R.id.tvAddInBlackList);
        this.searchBar = (EditText) findViewById(R.id.etSearchBar);
        this.noContactsLayout = (LinearLayout) findViewById(R.id.llNoContacts);
        this.languageText = (TextView) findViewById(R.id.tvLngTxt2);
        this.searchLayout = (RelativeLayout) findViewById(R.id.rlSearchItem);
        this.importContactsText = (TextView) findViewById(R.id.tvImportContacts);
        this.loadingProgress = (ProgressBar) findViewById(R.id.progress_circular2);
        this.loadingContactsText = (TextView) findViewById(R.id.tvLoadingContacts);


        this.contactsObserver = new MoveToSpamListObserver(this);


        // Any failure while getting the DAO or the query is swallowed and leaves observedContacts
        // null; the try in onDestroy then absorbs the exception from removeObserver.
        try {
            ContactDao dao = AppDatabase.getInstance().getDao();
            this.observedContacts = ((ThemeDao) dao).getBlockedContacts(false);
            // Updates keep arriving at the observer regardless of lifecycle state until
            // removeObserver runs in onDestroy.
            this.observedContacts.observeForever(this.contactsObserver);
        } catch (Exception e) {
        }


        this.importContactsText.setOnClickListener(new View.OnClickListener() {
            @Override 
            public void onClick(View view) {
                // Without contacts permission, a dialog is shown and the import does not start.
                if (!PermissionUtils.hasContactsPermission(ZalviTraActivityMoveToSpam.this)) {
                    PermissionDialog.INSTANCE.showContactPermissionDialog(ZalviTraActivityMoveToSpam.this);
                    return;
                }
                PermissionUtils.importContacts(ZalviTraActivityMoveToSpam.this);
            }
        });


        this.searchBar.addTextChangedListener(new TextWatcher() {
            @Override 
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            @Override 
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Until contactAdapter is set, typing has no effect.
                if (ZalviTraActivityMoveToSpam.this.searchBar.getText() != null && ZalviTraActivityMoveToSpam.this.contactAdapter != null) {
                    // Filtering runs asynchronously, and the listener receives the number of
                    // matches. For example, a query that matches no contact yields 0, which shows
                    // the empty layout with its import prompt and language text hidden.
                    ZalviTraActivityMoveToSpam.this.contactAdapter.contactFilter.filter(editable, new Filter.FilterListener() {
                        @Override 
                        public void onFilterComplete(int count) {
                            if (count == 0) {
                                ZalviTraActivityMoveToSpam.this.contactList.setVisibility(View.GONE);
                                ZalviTraActivityMoveToSpam.this.noContactsLayout.setVisibility(View.VISIBLE);
                                ZalviTraActivityMoveToSpam.this.importContactsText.setVisibility(View.GONE);
                                ZalviTraActivityMoveToSpam.this.languageText.setVisibility(View.GONE);
                                return;
                            }
                            // With one or more matches, the list is shown again.
                            ZalviTraActivityMoveToSpam.this.noContactsLayout.setVisibility(View.GONE);
                            ZalviTraActivityMoveToSpam.this.contactList.setVisibility(View.VISIBLE);
                        }
                    });
                }
            }
        });


        this.addToBlackListButton.setOnClickListener(new View.OnClickListener() {
            @Override 
            public void onClick(View view) {
                // selectedPhones is static on the adapter, so the selection is shared by all
                // adapter instances; each selected number is passed to updateBlocked with true.
                for (int i = 0; i < ContactSelectAdapter.selectedPhones.size(); i++) {
                    ContactDao dao = AppDatabase.getInstance().getDao();
                    String str = ContactSelectAdapter.selectedPhones.get(i);

                    ThemeDao themeDao = (ThemeDao) dao;
                    themeDao.updateBlocked(str, true);
                }
                ZalviTraActivityMoveToSpam.this.contactAdapter.notifyDataSetChanged();
                // Clearing the static list after the loop keeps this selection from carrying over
                // to later uses of the adapter.
                ContactSelectAdapter.selectedPhones.clear();
                // The toast and finish are skipped if the activity is already closing.
                if (!ZalviTraActivityMoveToSpam.this.isFinishing()) {
                    Toast.makeText(ZalviTraActivityMoveToSpam.this, "contact add in block list", Toast.LENGTH_SHORT).show();

                    ZalviTraActivityMoveToSpam.this.finish();
                }
            }
        });
    }

    @Override 
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        int initialOffset = ContactsFragment.INITIAL_OFFSET;
        // Only results for request code 101 that carry an Intent reach the import handler; all
        // others are ignored.
        if (requestCode != 101 || intent == null) {
            return;
        }
        PermissionUtils.handleActivityResult(this, intent);
    }

    @Override 
    public void onBackPressed() {
        // The default back handling is not called; the activity finishes only when the ad manager
        // invokes this callback.
        AdManager.getInstance(this).callBackInterstitialAd(new AdManager.MyCallback() {
            @Override
            public void callbackCall() {
                ZalviTraActivityMoveToSpam.this.finish();
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onCreate. Removing the forever observer stops further
        // list updates from reaching this destroyed activity.
        this.eventBus.unregister(this);
        try {
            this.observedContacts.removeObserver(this.contactsObserver);
        } catch (Exception e) {
        }
    }

    // Switches to the loading state once contact fetching has started
    @Subscribe
    public void onEvent(String str) {
        // Only the text StartContactFetching, compared ignoring case, changes the views. Other
        // strings on the bus are ignored, and nothing changes once the activity is finishing.
        try {
            if (str.equalsIgnoreCase("StartContactFetching") && !isFinishing()) {
                this.noContactsLayout.setVisibility(View.GONE);
                this.loadingProgress.setVisibility(View.VISIBLE);
                this.loadingContactsText.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
        }
    }
}
