/*
 * Turns a tap on a row's preview text into a preview launch for that row's theme. The listener
 * keeps its adapter and theme, builds the intent on each click, and leaves the actual start to the
 * ad manager's callback.
 */
package app.adapters;

import android.content.Intent;
import android.view.View;

import com.norvetra.free.caller.screen.themechanger.ZalviTraActivity.ZalviTraActivitySetTheme;
import com.norvetra.free.caller.screen.themechanger.ZalviTraModels.ImageModal;
import com.norvetra.free.caller.screen.themechanger.NewAdVpn.AdManager;

/**
 * Opens the theme in ZalviTraActivitySetTheme as a preview, passing its id and custom flag but no
 * image URI. The activity starts from the ad callback.
 */
public class ThemePreviewClickListener implements View.OnClickListener {
    public final ThemeAdapter owner;
    public final ImageModal modal;

    @Override
    public void onClick(View view) {
        // owner.activity must be non-null at click time; it is both the intent's context and the
        // ad manager's.
        Intent intent = new Intent(owner.activity, ZalviTraActivitySetTheme.class);
        intent.putExtra("previewTheme", true);
        // These extra keys must match the ones ZalviTraActivitySetTheme reads.
        intent.putExtra("primaryKey", modal.getId());
        intent.putExtra("isCustom", modal.isCustom());
        // The intent is not started here. ThemeListAdCallback gets it together with this listener,
        // so the launch waits on the ad manager calling that callback.
        AdManager.getInstance(this.owner.activity).callInterstitialAd(new ThemeListAdCallback(this, intent));
    }

    public ThemePreviewClickListener(ThemeAdapter themeListAdapter, ImageModal modal)
    {
        owner = themeListAdapter;
        this.modal = modal;
    }
}
