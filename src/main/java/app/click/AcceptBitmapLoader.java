/*
 * Glide target that takes the decoded bitmap for the accept-side emoji, starts the activity's
 * emoji animation with it, and then saves a prepared emoji list on a background task. The
 * activity, the animation scale and the list are all fixed when the loader is built.
 */
package app.click;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.norvetra.free.caller.screen.themechanger.ZalviTraActivity.ZalviTraActivitySetTheme;

import java.util.ArrayList;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

public class AcceptBitmapLoader extends CustomTarget {
    public final ZalviTraActivitySetTheme theme;
    public final float scale;
    public final ArrayList list;

    public AcceptBitmapLoader(ZalviTraActivitySetTheme zalviTraActivitySetTheme, float scale, ArrayList result) {
        theme = zalviTraActivitySetTheme;
        this.scale = scale;
        list = result;
    }

    @Override
    public void onLoadCleared(Drawable drawable) {
    }

    @Override
    public void onResourceReady(Object obj, Transition transition) {
        Bitmap bitmap = (Bitmap) obj;
        // The accept side uses emojiWidth and emojiHeight with the arguments 3 and false, while
        // the reject loaders pass the alt sizes with 4 and true.
        theme.startEmojiAnimation(bitmap, theme.emojiWidth, theme.emojiHeight, scale, 3, false);
        // Saving starts only after the animation call. The task gets the activity as its Activity
        // and reads the list back through this loader.
        new AcceptEmojiSaveTask(this, theme).runInBackground();
    }
}
