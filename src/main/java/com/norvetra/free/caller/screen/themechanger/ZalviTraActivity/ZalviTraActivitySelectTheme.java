/*
 * Lets the user pick a theme for the single contact named in the "Contact" extra. onCreate
 * observes the DAO's getImagesNameAboveThree LiveData through an ImageListObserver built with this
 * activity. It also loads getAllImagesWithThreeName into themeImages in a background task. The
 * apply button writes the theme id stored under the "New_Theme_ID" preference for that contact off
 * the UI thread. It then shows a toast and closes on the UI side. onDestroy removes the observer
 * added in onCreate.
 */
package com.norvetra.free.caller.screen.themechanger.ZalviTraActivity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.norvetra.free.caller.screen.themechanger.ZalviTraModels.ImageModal;
import com.norvetra.free.caller.screen.themechanger.ZalviTraUtils.AppDatabase;
import com.norvetra.free.caller.screen.themechanger.NewAdVpn.AdManager;
import com.norvetra.free.caller.screen.themechanger.R;

import app.click.FullScreenActivity;
import app.click.ImageListObserver;
import app.adapters.ThemeAdapter;
import app.dialog.ActivityTask;
import app.dialog.PrefsHelper;
import app.dialog.ToolbarHelper;

import java.util.ArrayList;
import java.util.List;

public class ZalviTraActivitySelectTheme extends FullScreenActivity {
    public ArrayList<ImageModal> imageModals = new ArrayList<>();
    /**
     * Replaced as a whole by the background task rather than filled in place; the cast requires
     * the DAO's list to be an ArrayList at runtime.
     */
    public ArrayList<ImageModal> themeImages = new ArrayList<>();
    public RecyclerView themesRecyclerView;
    public ThemeAdapter themeAdapter;
    public TextView applyButton;
    public Observer<List<ImageModal>> themesLiveData;
    /**
     * Kept so onDestroy removes the observer from the exact LiveData it was added to.
     */
    public LiveData<List<ImageModal>> observedThemes;

    /**
     * Key passed to updateThemeAndGif; null when the "Contact" extra is missing.
     */
    public String contact;
    public String imageUri;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.color_call_activity_select_theme);
        ToolbarHelper.setupToolbar(this, "Select Theme");
        AdManager.getInstance(ZalviTraActivitySelectTheme.this).callNativeBanner(findViewById(R.id.ad_native_banner), false);

        themesRecyclerView = (RecyclerView) findViewById(R.id.rvSelectTheme);
        applyButton = (TextView) findViewById(R.id.tvApplyTheme);

        Intent intentOn = getIntent();
        if (intentOn != null) {
            contact = intentOn.getStringExtra("Contact");
            imageUri = intentOn.getStringExtra("ImageUri");
        }
        // Added with observeForever, so it must be removed from the same LiveData in onDestroy or
        // it keeps receiving updates.
        themesLiveData = new ImageListObserver(this);
        // If the lookup throws, observedThemes stays null and no theme list arrives; onDestroy's
        // catch then absorbs the failed removal.
        try{
            observedThemes = AppDatabase.getInstance().getDao().getImagesNameAboveThree();
            observedThemes.observeForever(themesLiveData);
        }catch (Exception e) {
        }
        // Work is split between onBackground and onUiThread; this load has nothing to do on the UI
        // side, so that override is empty.
        new ActivityTask(this) {
            @Override
            public void onUiThread() {
            }

            @Override
            public void onBackground() {
                themeImages = (ArrayList) AppDatabase.getInstance().getDao().getAllImagesWithThreeName();
            }
        }.runInBackground();

        applyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new ActivityTask(ZalviTraActivitySelectTheme.this) {
                    @Override
                    public void onBackground() {
                        // The theme id comes from the "New_Theme_ID" preference, not from this
                        // screen's extras, so the value stored there last is the one applied.
                        AppDatabase.getInstance().getDao().updateThemeAndGif(PrefsHelper.readPrefString(ZalviTraActivitySelectTheme.this, "New_Theme_ID"), contact, true);
                    }

                    @Override
                    public void onUiThread() {
                        // Runs after the update, so the toast and finish follow the write; both
                        // are skipped if the activity is already finishing.
                        if (!ZalviTraActivitySelectTheme.this.isFinishing()) {
                            Toast.makeText(ZalviTraActivitySelectTheme.this, "Theme updated", Toast.LENGTH_SHORT).show();
                            ZalviTraActivitySelectTheme.this.finish();
                        }
                    }
                }.runInBackground();
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Closing waits for the ad manager to call callbackCall.
        AdManager.getInstance(ZalviTraActivitySelectTheme.this).callBackInterstitialAd(new AdManager.MyCallback() {
            @Override
            public void callbackCall() {
                ZalviTraActivitySelectTheme.this.finish();
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        try{
            // A null observedThemes from a failed lookup throws here and is swallowed.
            observedThemes.removeObserver(themesLiveData);
        }catch (Exception e){
        }
    }
}
