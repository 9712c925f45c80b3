/*
 * Draws a circular badge: the ShapeDrawable fills an oval with the colour put on its own paint,
 * then draw adds the text on top. The nested Builder only wraps the constructor. builder() returns
 * it typed as the empty ShapeBuilder interface, so a caller must cast to Builder to reach build.
 */
package app.textimage;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;

/** A round avatar: a filled circle in a colour with white text centred on it. */
public class LetterDrawable extends ShapeDrawable {
    public final String text;
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public LetterDrawable(String text, int color) {
        super(new OvalShape());
        this.text = text;
        getPaint().setColor(color);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
        float size = Math.min(getBounds().width(), getBounds().height());
        // Text height is half the shorter side of the bounds, so a 96 by 80 bounds gives 40 px
        // text.
        textPaint.setTextSize(size / 2);
        // Ascent is negative, so subtracting half of descent plus ascent moves the baseline down
        // until the glyphs' vertical middle sits on centerY.
        canvas.drawText(text, getBounds().centerX(), getBounds().centerY() - (textPaint.descent() + textPaint.ascent()) / 2, textPaint);
    }

    public static ShapeBuilder builder() {
        return new Builder();
    }

    public interface ShapeBuilder {
    }

    public static class Builder implements ShapeBuilder {
        public LetterDrawable build(String text, int color) {
            return new LetterDrawable(text, color);
        }
    }
}
