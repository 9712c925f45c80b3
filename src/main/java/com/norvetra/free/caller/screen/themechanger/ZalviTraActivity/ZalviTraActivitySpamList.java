/*
 * Lists the contacts the DAO returns for getBlockedContactList(true) and lets the user release
 * selected ones. A SpamListObserver built with this activity receives that LiveData. Results flow
 * back through the public fields, such as spamAdapter and the empty layout. The search box filters
 * spamAdapter and toggles between the list and the empty layout. The remove button processes every
 * entry in the static ContactAdapter.selectedContacts and then closes the screen. The add button
 * routes through an interstitial ad to AddBlacklistCallback.
 */
package com.norvetra.free.caller.screen.themechanger.ZalviTraActivity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.Filter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.norvetra.free.caller.screen.themechanger.ZalviTraModels.ContactModal;
import com.norvetra.free.caller.screen.themechanger.ZalviTraUtils.AppDatabase;
import com.norvetra.free.caller.screen.themechanger.NewAdVpn.AdManager;
import com.norvetra.free.caller.screen.themechanger.R;

import app.click.SpamListObserver;
import app.click.FullScreenActivity;
import click.AddBlacklistCallback;
import app.adapters.ContactAdapter;
import app.dialog.PermissionUtils;
import app.dialog.ToolbarHelper;

import in.myinnos.alphabetsindexfastscrollrecycler.IndexFastScrollRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class ZalviTraActivitySpamList extends FullScreenActivity {
    public List<ContactModal> spamContacts = new ArrayList<>();
    public EditText searchBar;
    public TextView removeSpamButton;
    public RelativeLayout searchLayout;
    public LinearLayout noSpamLayout;
    public IndexFastScrollRecyclerView spamRecyclerView;
    /**
     * Not created in this class; search reads it through this field and does nothing while it is
     * null.
     */
    public ContactAdapter spamAdapter;

    public Observer<List<ContactModal>> spamLiveData;
    /**
     * Kept so onDestroy removes the observer from the same LiveData instance.
     */
    public LiveData<List<ContactModal>> observedSpam;
    public ImageView addToBlacklistButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.color_call_activity_spam_list);
        ToolbarHelper.setupToolbar(this, "Spam List");
        AdManager.getInstance(ZalviTraActivitySpamList.this).callNativeBanner(findViewById(R.id.ad_native_banner), false);
        spamRecyclerView = (IndexFastScrollRecyclerView) findViewById(R.id.SpamRecyclerView);
        removeSpamButton = (TextView) findViewById(R.id.removeSpam);
        searchBar = (EditText) findViewById(R.id.searchBarEdt);
        noSpamLayout = (LinearLayout) findViewById(R.id.lnNoSpam);
        searchLayout = (RelativeLayout) findViewById(R.id.searchItemLayout);
        addToBlacklistButton = (ImageView) findViewById(R.id.addBlackList);

        // Registered with observeForever and removed from the same LiveData in onDestroy.
        spamLiveData = new SpamListObserver(this);
        try {
            // If this throws, observedSpam stays null and the list never fills; the failed removal
            // in onDestroy is then swallowed.
            observedSpam = AppDatabase.getInstance().getDao().getBlockedContactList(true);
            observedSpam.observeForever(spamLiveData);
        } catch (Exception e) {
        }
        addToBlacklistButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The blacklist step is passed in as the callback of the ad call, so it runs
                // whenever the ad manager invokes it rather than directly on the tap.
                AdManager.getInstance(ZalviTraActivitySpamList.this).callInterstitialAd(new AddBlacklistCallback(ZalviTraActivitySpamList.this));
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
                    if (spamAdapter != null) {
                        spamAdapter.getFilter().filter(editable, new Filter.FilterListener() {
                            @Override
                            public void onFilterComplete(int i) {
                                // A query matching no entry reports 0 and shows the empty layout;
                                // any other count shows the list again.
                                if (i == 0) {
                                    spamRecyclerView.setVisibility(View.GONE);
                                    noSpamLayout.setVisibility(View.VISIBLE);
                                } else {
                                    noSpamLayout.setVisibility(View.GONE);
                                    spamRecyclerView.setVisibility(View.VISIBLE);
                                }
                            }
                        });
                    }
                }
            }
        });
        removeSpamButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // selectedContacts is a static field on ContactAdapter, so the selection is shared
                // by every adapter instance and is not tied to this activity.
                for (int i = 0; i < ContactAdapter.selectedContacts.size(); i++) {
                    String phone = ContactAdapter.selectedContacts.get(i).getPhone();
                    // Named contacts are only unblocked; entries saved as "UnKnow" are deleted
                    if (!ContactAdapter.selectedContacts.get(i).getName().equalsIgnoreCase("UnKnow")) {
                        AppDatabase.getInstance().getDao().updateContactBlockedByPhone(false, phone);
                    } else {
                        // Removal is keyed on the phone string, not on the selected object.
                        AppDatabase.getInstance().getDao().deleteContactsByPhone(phone);
                    }
                }
                // Cleared because the static list outlives the activity; otherwise the same
                // entries would still be selected next time.
                ContactAdapter.selectedContacts.clear();
                // Closes straight away, without the ad step that the back button uses.
                ZalviTraActivitySpamList.this.finish();
            }
        });

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 101 with non-null data is handed on.
        if (requestCode == 101 && data != null) {
            PermissionUtils.handleActivityResult(this, data);
        }
    }

    @Override
    public void onBackPressed() {
        // Back closes the screen only when the ad manager calls callbackCall.
        AdManager.getInstance(ZalviTraActivitySpamList.this).callBackInterstitialAd(new AdManager.MyCallback() {
            @Override
            public void callbackCall() {
                ZalviTraActivitySpamList.this.finish();
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            // Throws when observedSpam stayed null; the catch absorbs it.
            observedSpam.removeObserver(spamLiveData);
        } catch (Exception e) {
        }
    }

}
