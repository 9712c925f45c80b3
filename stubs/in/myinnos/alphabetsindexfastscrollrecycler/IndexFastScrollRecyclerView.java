/*
 * Stand-in for the fast-scroll list (in.myinnos alphabetsindexfastscrollrecycler, not served): a
 * RecyclerView that keeps its index-bar settings; it draws no index bar.
 */
package in.myinnos.alphabetsindexfastscrollrecycler;

import android.content.Context;
import android.util.AttributeSet;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Each setter only stores its argument in a field; the two colour setters first resolve a colour
 * resource id through the view's context.
 */
public class IndexFastScrollRecyclerView extends RecyclerView {
    public int indexTextSize;
    public float indexBarWidth;
    public int indexBarCornerRadius;
    public int indexBarColor;
    public int indexBarTextColor;
    public String indexBarStrokeColor;
    public boolean indexBarVisible = true;

    public IndexFastScrollRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setIndexTextSize(int size) {
        indexTextSize = size;
    }

    public void setIndexbarWidth(float width) {
        indexBarWidth = width;
    }

    public void setIndexBarCornerRadius(int radius) {
        indexBarCornerRadius = radius;
    }

    public void setIndexBarColor(int colorRes) {
        indexBarColor = ContextCompat.getColor(getContext(), colorRes);
    }

    public void setIndexBarTextColor(int colorRes) {
        indexBarTextColor = ContextCompat.getColor(getContext(), colorRes);
    }

    public void setIndexBarStrokeColor(String color) {
        indexBarStrokeColor = color;
    }

    public void setIndexBarVisibility(boolean visible) {
        indexBarVisible = visible;
    }
}
