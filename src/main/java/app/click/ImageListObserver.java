/*
 * LiveData observer that rebuilds the theme list on the select-theme screen. A null or empty
 * emission is ignored, which leaves the current list and adapter in place. Otherwise the list is
 * rebuilt, and a new layout manager and a new adapter are attached.
 */
package app.click;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.norvetra.free.caller.screen.themechanger.ZalviTraActivity.ZalviTraActivitySelectTheme;
import com.norvetra.free.caller.screen.themechanger.ZalviTraModels.ImageModal;

import app.adapters.ThemeAdapter;

import java.util.ArrayList;
import java.util.List;

public class ImageListObserver implements Observer {
    public final ZalviTraActivitySelectTheme theme;

    public ImageListObserver(ZalviTraActivitySelectTheme theme) {
        this.theme = theme;
    }

    @Override
    public void onChanged(Object obj) {
        List<ImageModal> list = (List) obj;
        if (list != null && list.size() != 0) {
            // Built-in themeImages go in before the emitted items. For example, 2 built-ins and 3
            // emitted items give 5 rows, with the built-ins at positions 0 and 1.
            this.theme.imageModals.clear();
            ArrayList<ImageModal> themeImages = this.theme.themeImages;
            if (themeImages != null && themeImages.size() > 0) {
                this.theme.imageModals.addAll(this.theme.themeImages);
            }
            this.theme.imageModals.addAll(list);
            this.theme.themesRecyclerView.setLayoutManager(new LinearLayoutManager(this.theme));
            this.theme.themeAdapter = new ThemeAdapter(this.theme, this.theme.imageUri, this.theme, this.theme.contact, this.theme.imageModals, new ThemeSelectStyler(this));
            this.theme.themesRecyclerView.setAdapter(this.theme.themeAdapter);
        }
    }
}
