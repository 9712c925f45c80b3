/*
 * Selection listener for the contact picker. It switches the apply button between a disabled style
 * and an enabled style.
 */
package app.click;

import android.graphics.Color;

import androidx.core.content.ContextCompat;

import com.norvetra.free.caller.screen.themechanger.ZalviTraActivity.ZalviTraActivitySelectContactTheme;
import com.norvetra.free.caller.screen.themechanger.R;

import app.data.ContactSelectionListener;

public class ThemeButtonStyler implements ContactSelectionListener {
    public final ZalviTraActivitySelectContactTheme theme;

    public ThemeButtonStyler(ZalviTraActivitySelectContactTheme theme) {
        this.theme = theme;
    }

    @Override
    public void applyState(int i) {
        // Only 0 disables the button, with the unselected background and #fafaff text. Any other
        // value, such as 1 or 3, enables it with the go background and white text.
        if (i == 0) {
            this.theme.applyThemeButton.setBackground(ContextCompat.getDrawable(this.theme, R.drawable.color_call_unselected_remove));
            this.theme.applyThemeButton.setEnabled(false);
            this.theme.applyThemeButton.setTextColor(Color.parseColor("#fafaff"));
            return;
        }
        this.theme.applyThemeButton.setBackground(ContextCompat.getDrawable(this.theme, R.drawable.color_call_go_contact_button));
        this.theme.applyThemeButton.setEnabled(true);
        this.theme.applyThemeButton.setTextColor(Color.parseColor("#ffffff"));
    }
}
