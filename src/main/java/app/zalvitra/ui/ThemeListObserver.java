/*
 * Rebuilds ThemesFragment's theme list each time the observed LiveData emits. A non-empty list is
 * copied into the fragment's themeModals and into a fresh adapter list with "ad" placeholder
 * entries mixed in, and then the adapter is notified. An empty list only updates the status views
 * and leaves the previous contents in place.
 */
package app.zalvitra.ui;

import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import com.norvetra.free.caller.screen.themechanger.ZalviTraModels.ImageModal;
import com.norvetra.free.caller.screen.themechanger.ZalviTraUtils.ZalviTraConnectionUtil;

import java.util.ArrayList;
import java.util.List;

public class ThemeListObserver implements Observer<List<ImageModal>> {

    public final ThemesFragment fragment;
    public ThemeListObserver(ThemesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(List<ImageModal> list) {
        // A detached fragment has no activity, so emissions that arrive after detach change
        // nothing.
        FragmentActivity activity = fragment.getActivity();
        if (activity != null) {
            if (list == null || list.size() == 0) {
                boolean isonline = ZalviTraConnectionUtil.isNetworkConnected(activity);
                if (!isonline && list.size() == 0) {
                    fragment.permissionLayout.setVisibility(View.GONE);
                    fragment.progressBar.setVisibility(View.GONE);
                    fragment.noWifiText.setVisibility(View.VISIBLE);
                }
                return;
            }
            ArrayList<ImageModal> customThemes = new ArrayList<>();
            ArrayList<ImageModal> serverThemes = new ArrayList<>();
            ArrayList<ImageModal> allThemes = new ArrayList<>();
            // The first item and the rest are split and joined again, so allThemes keeps the order
            // of list.
            customThemes.addAll(list.subList(0, 1));
            serverThemes.addAll(list.subList(1, list.size()));
            allThemes.addAll(customThemes);
            allThemes.addAll(serverThemes);

            fragment.themeModals.clear();

            fragment.progressBar.setVisibility(View.GONE);
            fragment.noWifiText.setVisibility(View.GONE);

            fragment.themeModals.addAll(allThemes);
            fragment.themesAdapter.themes.clear();
            // The adapter gets a new list object, so anything still holding its old list sees that
            // list emptied.
            fragment.themesAdapter.themes = new ArrayList<>();
            // an "ad" placeholder entry goes before every fourth theme
            if (allThemes.size() > 4) {
                for (int i = 0; i < allThemes.size(); i++) {
                    // 9 themes give t0–t3, ad, t4–t7, ad, t8, which is 11 entries. With 4 or
                    // fewer, a single ad is appended instead, e.g. 3 themes give t0, t1, t2, ad.
                    if (i != 0 && i % 4 == 0) {
                        ImageModal add = new ImageModal();
                        add.setImageUri("ad");
                        fragment.themesAdapter.themes.add(add);
                    }
                    fragment.themesAdapter.themes.add(allThemes.get(i));
                }
            } else {
                fragment.themesAdapter.themes.addAll(allThemes);
                ImageModal modal = new ImageModal();
                modal.setImageUri("ad");
                fragment.themesAdapter.themes.add(modal);
            }
            fragment.themesAdapter.notifyDataSetChanged();
        }
    }
}
