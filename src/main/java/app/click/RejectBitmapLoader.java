/*
 * Glide target that takes the decoded bitmap for the reject-side emoji, starts the activity's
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

public class RejectBitmapLoader extends CustomTarget {
    public final ZalviTraActivitySetTheme theme;
    public final float scale;
    public final ArrayList list;

    public RejectBitmapLoader(ZalviTraActivitySetTheme zalviTraActivitySetTheme, float scale, ArrayList result) {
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
        // The reject side uses altEmojiWidth and altEmojiHeight with the arguments 4 and true,
        // while the accept loaders pass 3 and false.
        theme.startEmojiAnimation(bitmap, theme.altEmojiWidth, theme.altEmojiHeight, scale, 4, true);
        // Saving starts only after the animation call. The task gets the activity as its Activity
        // and reads the list back through this loader.
        new RejectEmojiSaveTask(this, theme).runInBackground();
    }
}
