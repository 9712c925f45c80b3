/*
 * Selection listener for the theme list. It switches the select-theme screen's apply button,
 * reached through the ImageListObserver that created it, between disabled and enabled styles.
 */
package app.click;

import android.graphics.Color;

import androidx.core.content.ContextCompat;

import com.norvetra.free.caller.screen.themechanger.R;

import app.data.ContactSelectionListener;

public class ThemeSelectStyler  implements ContactSelectionListener {
    public final ImageListObserver parent;

    public ThemeSelectStyler(ImageListObserver parent) {
        this.parent = parent;
    }

    @Override
    public void applyState(int i) {
        // Only 0 disables the button, with the unselected background and #fafaff text. Any other
        // value enables it with the go background and white text.
        if (i == 0) {
            this.parent.theme.applyButton.setBackground(ContextCompat.getDrawable(this.parent.theme, R.drawable.color_call_unselected_remove));
            this.parent.theme.applyButton.setEnabled(false);
            this.parent.theme.applyButton.setTextColor(Color.parseColor("#fafaff"));
            return;
        }
        this.parent.theme.applyButton.setBackground(ContextCompat.getDrawable(this.parent.theme, R.drawable.color_call_go_contact_button));
        this.parent.theme.applyButton.setEnabled(true);
        this.parent.theme.applyButton.setTextColor(Color.parseColor("#ffffff"));
    }
}
