/*
 * Lets the user pick contacts that should get the theme passed in the "ThemeUri" extra. onCreate
 * binds the views, registers with EventBus and hands the DAO's getBlockedContacts(false) LiveData
 * to a ContactListObserver built with this activity. That observer and the code here share state
 * only through the public fields. The search box filters the adapter and swaps the list for the
 * empty layout when nothing matches. The apply button writes themeUri to every selected phone,
 * then closes the screen. onDestroy undoes both registrations made in onCreate.
 */
package com.norvetra.free.caller.screen.themechanger.ZalviTraActivity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.Filter;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.norvetra.free.caller.screen.themechanger.ZalviTraModels.ContactModal;
import com.norvetra.free.caller.screen.themechanger.ZalviTraUtils.AppDatabase;
import com.norvetra.free.caller.screen.themechanger.NewAdVpn.AdManager;
import com.norvetra.free.caller.screen.themechanger.R;

import app.click.ContactListObserver;
import app.click.FullScreenActivity;
import app.adapters.ContactPickAdapter;
import app.dialog.PermissionDialog;
import app.dialog.PermissionUtils;
import app.dialog.ToolbarHelper;

import org.greenrobot.eventbus.EventBus;

import in.myinnos.alphabetsindexfastscrollrecycler.IndexFastScrollRecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class ZalviTraActivitySelectContactTheme extends FullScreenActivity {
    public List<ContactModal> contacts = new ArrayList<>();
    /**
     * Taken from the "ThemeUri" extra and stays null if the extra is absent; the apply button
     * passes it unchanged to updateThemeAndGif for each selected phone.
     */
    public String themeUri;
    public EditText searchBar;

    public ProgressBar progressBar;
    public TextView applyThemeButton, loadingText, languageText, importContactsButton;
    public RelativeLayout searchLayout;
    public LinearLayout noContactsLayout;
    public IndexFastScrollRecyclerView contactsRecyclerView;
    /**
     * Not created in this class; search and apply reach it through this public field, so both
     * depend on it having been set.
     */
    public ContactPickAdapter adapter;
    public Observer<List<ContactModal>> contactsLiveData;
    /**
     * Kept so onDestroy can remove the observer from the same LiveData instance it was added to.
     */
    public LiveData<List<ContactModal>> observedContacts;
    public EventBus eventBus = EventBus.getDefault();
    /**
     * Compared with the result count reported by the adapter's filter.
     */
    public static final int ZERO = 0;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.color_call_activity_select_contact_theme_contacts);
        ToolbarHelper.setupToolbar(this, "Select Contacts");
        AdManager.getInstance(ZalviTraActivitySelectContactTheme.this).callNativeBanner(findViewById(R.id.ad_native_banner), false);

        // From here until onDestroy, each String posted on the default bus reaches onEvent.
        eventBus.register(this);

        contactsRecyclerView = (IndexFastScrollRecyclerView) findViewById(R.id.editRecyclerView);
        applyThemeButton = (TextView) findViewById(R.id.tvApplyTheme);
        searchBar = (EditText) findViewById(R.id.etSearchBar1);
        noContactsLayout = (LinearLayout) findViewById(R.id.llNoContacts1);
        languageText = (TextView) findViewById(R.id.tvLngTxt1);
        searchLayout = (RelativeLayout) findViewById(R.id.rlSearchItemLayout1);
        importContactsButton = (TextView) findViewById(R.id.tvImportContacts1);
        progressBar = (ProgressBar) findViewById(R.id.progress_circular1);
        loadingText = (TextView) findViewById(R.id.tvLoadingContacts1);
        // The observer is added with observeForever, which is not tied to this activity's
        // lifecycle, so onDestroy must remove this same instance from the same LiveData.
        contactsLiveData = new ContactListObserver(this);
        // If the database lookup throws, observedContacts stays null and no list arrives; the
        // NullPointerException that removeObserver then raises in onDestroy is absorbed by that
        // method's own catch.
        try {
            observedContacts = AppDatabase.getInstance().getDao().getBlockedContacts(false);
            observedContacts.observeForever(contactsLiveData);
        } catch (Exception e) {
        }

        Intent intentOn = getIntent();
        if (intentOn != null) {
            themeUri = intentOn.getStringExtra("ThemeUri");
        }

        importContactsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without contacts permission it shows the permission dialog instead of importing;
                // with permission it imports straight away.
                if (!(PermissionUtils.hasContactsPermission(ZalviTraActivitySelectContactTheme.this))) {
                    PermissionDialog permissionDialog = PermissionDialog.INSTANCE;
                    permissionDialog.showContactPermissionDialog(ZalviTraActivitySelectContactTheme.this);
                } else {
                    PermissionUtils.importContacts(ZalviTraActivitySelectContactTheme.this);
                }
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
                if (searchBar.getText() != null) {
                    // Until an adapter exists, typing changes nothing on screen.
                    if (adapter != null) {
                        // Filter runs the match off the UI thread and calls the listener back on
                        // the UI thread with the number of matching rows.
                        adapter.getFilter().filter(editable, new Filter.FilterListener() {
                            @Override
                            public void onFilterComplete(int i) {
                                // For example, a query matching no contact reports 0: the list is
                                // hidden and the empty layout shown, with its import button and
                                // language text hidden; a later match only swaps the list and
                                // empty layout back, so those two stay hidden.
                                if (i == ZERO) {
                                    contactsRecyclerView.setVisibility(View.GONE);
                                    noContactsLayout.setVisibility(View.VISIBLE);
                                    importContactsButton.setVisibility(View.GONE);
                                    languageText.setVisibility(View.GONE);
                                } else {
                                    noContactsLayout.setVisibility(View.GONE);
                                    contactsRecyclerView.setVisibility(View.VISIBLE);
                                }
                            }
                        });
                    }
                }
            }
        });

        applyThemeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // One DAO update per selected phone, in list order; with three phones selected,
                // three updates run before the list is refreshed.
                for (int i = 0; i < adapter.selectedPhones.size(); i++) {
                    AppDatabase.getInstance().getDao().updateThemeAndGif(themeUri, adapter.selectedPhones.get(i), true);
                }
                // There is no adapter before the list has loaded.
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
                // Cleared after the writes so the same phones are not written again on a later
                // tap.
                adapter.selectedPhones.clear();
                // Once finish has been called, a repeated tap skips the toast and the second
                // finish.
                if (!ZalviTraActivitySelectContactTheme.this.isFinishing()) {
                    Toast.makeText(ZalviTraActivitySelectContactTheme.this, "Theme Applied", Toast.LENGTH_SHORT).show();
                    ZalviTraActivitySelectContactTheme.this.finish();
                }
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 101 with non-null data is forwarded; other results are dropped after
        // the super call.
        if (requestCode == 101 && data != null) {
            PermissionUtils.handleActivityResult(this, data);
        }
    }

    @Override
    public void onBackPressed() {
        // Back does not close the screen directly; it closes only when the ad manager calls
        // callbackCall.
        AdManager.getInstance(ZalviTraActivitySelectContactTheme.this).callBackInterstitialAd(new AdManager.MyCallback() {
            @Override
            public void callbackCall() {
                ZalviTraActivitySelectContactTheme.this.finish();
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onCreate, so no more events reach this instance.
        eventBus.unregister(this);
        try {
            // Detaches the observer added in onCreate.
            observedContacts.removeObserver(contactsLiveData);
        } catch (Exception e) {
        }
    }

    /**
     * Receives every String posted on the default bus, but acts only on "StartContactFetching",
     * compared without regard to case. It moves the screen into its loading state. Nothing here
     * hides the progress views again, and any exception is swallowed.
     */
    @Subscribe
    public void onEvent(final String str) {
        try {
            if (str.equalsIgnoreCase("StartContactFetching")) {
                // View changes are skipped once the activity is finishing.
                if (!ZalviTraActivitySelectContactTheme.this.isFinishing()) {
                    noContactsLayout.setVisibility(View.GONE);
                    progressBar.setVisibility(View.VISIBLE);
                    loadingText.setVisibility(View.VISIBLE);
                }

            }
        } catch (Exception e) {
        }
    }
}
