/*
 * Shows a bitmap as an overlay inside an activity. show builds an ImageView sized to bitmap and
 * offsets it by position through its left and top margins. It wraps the view in a FrameLayout that
 * fills its parent, then adds the wrapper to the group in groupRef or, when that is unset or
 * collected, to the activity's content view. Callers set activityRef, bitmap and position, and
 * optionally groupRef, before calling show; a held wrapper is cleared first, so each show replaces
 * the last.
 */
package app.layer;

import android.app.Activity;
import android.graphics.Bitmap;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import java.lang.ref.WeakReference;

public class ActivityLayer {

    /**
     * Required by show and clear, which throw LayerException while it is null.
     */
    public WeakReference<Activity> activityRef;
    /**
     * Optional parent; when unset or collected, the activity's content view is used instead.
     */
    public WeakReference<ViewGroup> groupRef;

    public Bitmap bitmap;
    /**
     * [x, y] in pixels, applied as the ImageView's left and top margins inside the wrapper.
     */
    public int[] position = {0, 0};
    public FrameLayout layout;

    public ActivityLayer() {
    }

    public FrameLayout show() {
        if (this.layout != null) {
            this.clear();
        }
        // When a wrapper was held, clear above has already thrown for a null reference.
        if (this.activityRef == null) {
            throw new LayerException("Could not create the layer as not activity reference was provided.");
        }
        Activity activity = this.activityRef.get();
        // With the activity collected, nothing is added, and any wrapper clear left in place is
        // returned unchanged.
        if (activity == null) {
            return this.layout;
        }
        try {
            ViewGroup rootLayout = (this.groupRef == null) || (this.groupRef.get() == null) ?
                    (ViewGroup) activity.findViewById(android.R.id.content) : this.groupRef.get();
            ImageView view = new ImageView(activity);
            view.setImageBitmap(bitmap);

            // A null bitmap throws here and the catch below swallows it, so no wrapper is added.
            int w = bitmap.getWidth();
            int h = bitmap.getHeight();

            view.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.AT_MOST),
                    View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.AT_MOST));

            // A new ImageView has no layout params, so this branch supplies them; width and height
            // are then forced to the bitmap size. For example, a 39 x 20 bitmap at position {100,
            // 0} gives a 39 x 20 view with leftMargin 100 and topMargin 0.
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) view.getLayoutParams();
            if (params == null) {
                params = new FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.WRAP_CONTENT,
                        FrameLayout.LayoutParams.WRAP_CONTENT,
                        Gravity.TOP);
                view.setLayoutParams(params);
            }
            int x = this.position[0];
            int y = this.position[1];

            params.width = w;
            params.height = h;
            params.leftMargin = x;
            params.topMargin = y;
            view.setLayoutParams(params);

            // Filling the parent makes the margins measure from the parent's top-left corner.
            FrameLayout parentLayout = new FrameLayout(activity);
            parentLayout.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    Gravity.TOP));
            parentLayout.addView(view);
            rootLayout.addView(parentLayout);

            // Set only after the wrapper is attached. If an exception occurs, the field stays null,
            // since clear has already removed any earlier layer.
            this.layout = parentLayout;

        } catch (Exception e) {
        }
        return this.layout;
    }

    /**
     * Removes every child of the group, not only this layer's wrapper; without a group, only the
     * wrapper leaves the activity's content view. Throws when activityRef is unset and does
     * nothing once the activity has been collected.
     */
    public void clear() {
        if (this.activityRef == null) {
            throw new LayerException("Could not create the layer as not activity reference was provided.");
        }
        try {
            Activity activity = this.activityRef.get();
            if (activity == null) {
                return;
            }
            ViewGroup rootLayout = (this.groupRef == null) || (this.groupRef.get() == null) ?
                    (ViewGroup) activity.findViewById(android.R.id.content) : this.groupRef.get();
            if ((this.groupRef == null) || (this.groupRef.get() == null)) {
                rootLayout.removeView(this.layout);
            } else {
                rootLayout.removeAllViews();
            }
            this.layout = null;

        } catch (Exception e) {
        }
    }

    public static class LayerException extends RuntimeException {
        public LayerException(String message) {
            super(message);
        }
    }
}
