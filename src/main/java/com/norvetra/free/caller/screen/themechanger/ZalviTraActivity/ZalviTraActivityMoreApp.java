/*
 * Lists the cross-promotion entries from the cached server response in two three-column grids. The
 * first six entries go in the top grid. Any further entries go in a second grid inside moreLay,
 * which is shown only when there are more than six. A native ad is loaded into ad_native, the
 * screen stays on while this activity is shown, and back waits for the interstitial callback
 * before finishing.
 */
package com.norvetra.free.caller.screen.themechanger.ZalviTraActivity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norvetra.free.caller.screen.themechanger.MyApplication;
import com.norvetra.free.caller.screen.themechanger.NewAdVpn.AdManager;
import com.norvetra.free.caller.screen.themechanger.NewAdVpn.ResponseData;
import com.norvetra.free.caller.screen.themechanger.R;

import app.adapters.CustomAdsAdapter;
import app.click.FullScreenActivity;
import app.dialog.ToolbarHelper;

import java.util.ArrayList;
import java.util.List;

public class ZalviTraActivityMoreApp extends FullScreenActivity {
    public List<ResponseData.CustomadsDatum> customadsDatumAll;
    public ArrayList<ResponseData.CustomadsDatum> customAdsFirstPage;
    public ArrayList<ResponseData.CustomadsDatum> customAdsExtra;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setContentView(R.layout.color_call_activity_more_app);
        ViewGroup ad_native = findViewById(R.id.ad_native);
        AdManager.getInstance(ZalviTraActivityMoreApp.this).callNative(ad_native, false);
        ToolbarHelper.setupToolbar(this, "More Apps");

        CardView moreLay = findViewById(R.id.moreLay);
        // Needs a stored response with a non-null custom ads list, because size() is called on it
        // right away.
        customadsDatumAll = MyApplication.instance.getResponseData(ZalviTraActivityMoreApp.this).getCustomadsData();

        customAdsFirstPage = new ArrayList<>();
        customAdsExtra = new ArrayList<>();
        // With 10 entries, indices 0 to 5 go to the first page and 6 to 9 (four items) go to the
        // extra list. With exactly 6, all stay on the first page and the extra list is empty.
        if (customadsDatumAll.size() > 6) {
            for (int i = 0; i < 6; i++)
                customAdsFirstPage.add(customadsDatumAll.get(i));
            for (int i = 6; i < customadsDatumAll.size(); i++)
                customAdsExtra.add(customadsDatumAll.get(i));
        } else {
            customAdsFirstPage.addAll(customadsDatumAll);
        }

        // Uses the same threshold as the split above, so the second grid is built only when
        // customAdsExtra has items.
        if (customadsDatumAll.size() > 6) {
            moreLay.setVisibility(View.VISIBLE);
            setupFirstGrid();
            RecyclerView rvMoreApp2Id = findViewById(R.id.rvMoreApp2Id);
            rvMoreApp2Id.setLayoutManager(new GridLayoutManager(this, 3));
            CustomAdsAdapter customAdsAdapter1 = new CustomAdsAdapter(getApplicationContext(), customAdsExtra);
            rvMoreApp2Id.setAdapter(customAdsAdapter1);
        } else {
            moreLay.setVisibility(View.GONE);
            setupFirstGrid();
        }
    }

    /**
     * Fills the top grid, three columns wide, from customAdsFirstPage. Both branches of onCreate
     * call it after the lists are split.
     */
    public void setupFirstGrid() {
        RecyclerView rvMoreAppId = findViewById(R.id.rvMoreApp1Id);
        rvMoreAppId.setLayoutManager(new GridLayoutManager(this, 3));
        CustomAdsAdapter customAdsAdapter = new CustomAdsAdapter(getApplicationContext(), customAdsFirstPage);
        rvMoreAppId.setAdapter(customAdsAdapter);
    }

    @Override
    public void onBackPressed() {
        // Back finishes the activity only through AdManager's callback. super.onBackPressed is
        // never called.
        AdManager.getInstance(ZalviTraActivityMoreApp.this).callBackInterstitialAd(new AdManager.MyCallback() {
            @Override
            public void callbackCall() {
                finish();
            }
        });
    }
}
