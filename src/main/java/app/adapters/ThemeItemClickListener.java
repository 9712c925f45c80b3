/*
 * Opens the set-theme screen for a tapped theme: the intent carries the theme's image URI,
 * previewTheme false and its id as primaryKey, and goes to AdManager's interstitial call wrapped
 * in IntentStarterCallback. The listener keeps the ImageModal itself, so a click refers to the
 * theme it was bound with.
 */
package app.adapters;

import android.content.Intent;
import android.view.View;

import com.norvetra.free.caller.screen.themechanger.ZalviTraActivity.ZalviTraActivitySetTheme;
import com.norvetra.free.caller.screen.themechanger.ZalviTraModels.ImageModal;
import com.norvetra.free.caller.screen.themechanger.NewAdVpn.AdManager;

public class ThemeItemClickListener implements View.OnClickListener {

    public final ThemeListAdapter adapter;
    public final ImageModal modal;

    public ThemeItemClickListener(ThemeListAdapter adapter, ImageModal modal) {
        this.adapter = adapter;
        this.modal = modal;
    }

    @Override
    public void onClick(View v) {
        Intent intent;
        intent = new Intent(adapter.activity, ZalviTraActivitySetTheme.class);
        intent.putExtra("imageUri", modal.getImageUri());
        intent.putExtra("previewTheme", false);
        intent.putExtra("primaryKey", modal.getId());
        AdManager.getInstance(adapter.activity).callInterstitialAd(new IntentStarterCallback(this, intent));
    }
}
