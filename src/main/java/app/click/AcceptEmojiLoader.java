/*
 * Glide target for one chosen accept emoji. When its bitmap arrives, it starts the animation,
 * merges the emoji into the theme's stored accept list without duplicating it, and saves the theme
 * record through the DAO. The activity's acceptEmojis list serves as a scratch buffer and is
 * emptied after each save.
 */
package app.click;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.norvetra.free.caller.screen.themechanger.ZalviTraActivity.ZalviTraActivitySetTheme;
import com.norvetra.free.caller.screen.themechanger.ZalviTraUtils.AppDatabase;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import java.util.ArrayList;

public class AcceptEmojiLoader extends CustomTarget {
    public final ZalviTraActivitySetTheme  theme;
    public final float scale;
    public final String emoji;

    public AcceptEmojiLoader(ZalviTraActivitySetTheme themeIn, float scaleIn, String emojiIn) {
        theme = themeIn;
        scale = scaleIn;
        emoji = emojiIn;
    }

    @Override
    public void onLoadCleared(Drawable drawable) {
    }

    @Override
    public void onResourceReady(Object obj, Transition transition) {
        Bitmap bitmap = (Bitmap) obj;
        theme.startEmojiAnimation(bitmap, theme.emojiWidth, theme.emojiHeight, scale, 3, false);
        // If the stored list is null or empty, the result is just this emoji. Otherwise the stored
        // entries come first and the emoji is appended only if it is missing. For example, stored
        // [a, b] with b gives [a, b], and with c gives [a, b, c].
        if (this.theme.imageModal.getAcceptEmoji() == null || this.theme.imageModal.getAcceptEmoji().size() == 0) {
            theme.acceptEmojis.add(emoji);
        } else {
            theme.acceptEmojis.addAll(theme.imageModal.getAcceptEmoji());
            if (!this.theme.imageModal.getAcceptEmoji().contains(emoji)) {
                theme.acceptEmojis.add(emoji);
            }
        }
        if (this.theme.acceptEmojis.size() != 0) {
            // A new list is stored, so clearing the scratch list below does not empty the list
            // handed to imageModal.
            theme.imageModal.setAcceptEmoji(new ArrayList<>(theme.acceptEmojis));
            AppDatabase.getInstance().getDao().insertImage(this.theme.imageModal);
            theme.acceptEmojis.clear();
        }
    }
}
