/*
 * Glide target for one chosen reject emoji. When its bitmap arrives, it starts the animation,
 * merges the emoji into the theme's stored reject list without duplicating it, and saves the theme
 * record through the DAO. The activity's rejectEmojis list serves as a scratch buffer and is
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

public class RejectEmojiLoader extends CustomTarget {

    public final ZalviTraActivitySetTheme theme;
    public final float scale;
    public final String emoji;

    public RejectEmojiLoader(ZalviTraActivitySetTheme themeIn, float scaleIn, String emojiIn) {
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
        theme.startEmojiAnimation(bitmap, theme.altEmojiWidth, theme.altEmojiHeight, scale, 4, true);
        // If the stored list is null or empty, the result is just this emoji. Otherwise the stored
        // entries come first and the emoji is appended only if it is missing. For example, stored
        // [x, y] with y gives [x, y], and with z gives [x, y, z].
        if (this.theme.imageModal.getRejectEmoji() == null || this.theme.imageModal.getRejectEmoji().size() == 0) {
            theme.rejectEmojis.add(emoji);
        } else {
            theme.rejectEmojis.addAll(theme.imageModal.getRejectEmoji());
            if (!this.theme.imageModal.getRejectEmoji().contains(emoji)) {
                theme.rejectEmojis.add(emoji);
            }
        }
        if (this.theme.rejectEmojis.size() != 0) {
            // A new list is stored, so clearing the scratch list below does not empty the list
            // handed to imageModal.
            theme.imageModal.setRejectEmoji(new ArrayList<>(theme.rejectEmojis));
            AppDatabase.getInstance().getDao().insertImage(this.theme.imageModal);
            theme.rejectEmojis.clear();
        }
    }
}
