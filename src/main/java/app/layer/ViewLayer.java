/*
 * Shows a bitmap overlay inside a given ViewGroup, using a plain Context instead of an activity.
 * show builds an ImageView sized to bitmap with position as its left and top margins, and wraps it
 * in a FrameLayout that fills its parent. It adds the wrapper to the group in groupRef or, when
 * that is unset or collected, to the android.R.id.content view found under group. clear takes the
 * group too and makes the same root choice.
 */
package app.layer;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import java.lang.ref.WeakReference;

public class ViewLayer {
    public Bitmap bitmap;
    public int[] position = {0, 0};
    /**
     * Optional explicit parent; when set, clear removes all of that group's children.
     */
    public WeakReference<ViewGroup> groupRef;
    public FrameLayout layout;

    public ViewLayer() {
    }

    /**
     * Returns the wrapper just added, or the field as clear left it when nothing was added.
     */
    public FrameLayout show(ViewGroup group, Context context) {

        if (this.layout != null) {
            this.clear(group);
        }

        // With group null, clear above returned early, so any previously held wrapper is returned
        // unchanged.
        if (group == null) {
            return this.layout;
        }
        try {
            // findViewById searches group and its descendants. If no content view is found there,
            // addView below throws into the catch and no wrapper is added.
            ViewGroup rootLayout = (this.groupRef == null) || (this.groupRef.get() == null) ?
                    (ViewGroup) group.findViewById(android.R.id.content) : this.groupRef.get();
            ImageView view = new ImageView(context);
            view.setImageBitmap(bitmap);

            // A null bitmap throws here and is swallowed by the catch below.
            int w = bitmap.getWidth();
            int h = bitmap.getHeight();

            view.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.AT_MOST),
                    View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.AT_MOST));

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

            // Exact bitmap size and margins override the WRAP_CONTENT defaults; a bitmap at {40,
            // 120} sits 40 px from the left and 120 px from the top of the wrapper.
            params.width = w;
            params.height = h;
            params.leftMargin = x;
            params.topMargin = y;
            view.setLayoutParams(params);

            // Built with the same context as the ImageView, and filling the parent so the margins
            // count from its top-left corner.
            FrameLayout parentLayout = new FrameLayout(context);
            parentLayout.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    Gravity.TOP));
            parentLayout.addView(view);
            rootLayout.addView(parentLayout);

            // Updated only after the wrapper is attached to the root. If an exception occurs, the
            // field stays null, since clear has already removed any earlier layer.
            this.layout = parentLayout;

        } catch (Exception e) {
        }
        return this.layout;
    }

    /**
     * A null group is a no-op. Otherwise every child of the group is removed; without a group,
     * only this layer's wrapper leaves the content view.
     */
    public void clear(ViewGroup group) {
        if (group == null) { return;}
        try {
            ViewGroup rootLayout = (this.groupRef == null) || (this.groupRef.get() == null) ?
                    (ViewGroup) group.findViewById(android.R.id.content) : this.groupRef.get();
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
