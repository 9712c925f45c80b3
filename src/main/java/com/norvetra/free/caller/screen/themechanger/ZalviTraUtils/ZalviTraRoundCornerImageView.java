/*
 * Draws the image view's content with rounded corners. The view is rendered into an offscreen
 * bitmap, an alpha mask then erases the four corners, and the result is copied onto the real
 * canvas. The mask is cached in a field and rebuilt only when the canvas size changes.
 */
package com.norvetra.free.caller.screen.themechanger.ZalviTraUtils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatImageView;

public class ZalviTraRoundCornerImageView extends AppCompatImageView {

    public Paint drawPaint;

    public Paint clearPaint;
    public Bitmap mask;
    /**
     * Held in pixels. For example, 40 dp at a display density of 2.0 gives 80 px.
     */
    public float radius;

    public ZalviTraRoundCornerImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float DEFAULT_RADIUS = 40f;
        radius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                DEFAULT_RADIUS, context.getResources().getDisplayMetrics());

        drawPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

        clearPaint = new Paint(Paint.FILTER_BITMAP_FLAG
                | Paint.ANTI_ALIAS_FLAG);
        clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        // Keeps the view's draw pass from being skipped, so the overridden draw always runs.
        setWillNotDraw(false);
    }

    @Override
    public void draw(Canvas canvas) {
        // A new ARGB_8888 bitmap is made on every draw at 4 bytes per pixel. For example, 1080 by
        // 1920 takes 8,294,400 bytes.
        Bitmap offscreenBitmap = Bitmap.createBitmap(canvas.getWidth(),
                canvas.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas offscreenCanvas = new Canvas(offscreenBitmap);
        super.draw(offscreenCanvas);

        // The mask is built for the canvas size and reused until that size changes.
        if (mask == null || mask.getWidth() != canvas.getWidth() || mask.getHeight() != canvas.getHeight()) {
            mask = createMask(canvas.getWidth(), canvas.getHeight());
        }

        // With CLEAR, offscreen pixels under the mask's opaque corners become transparent. Inside
        // the rounded rectangle the mask alpha is zero, so the image is kept there.
        offscreenCanvas.drawBitmap(mask, 0f, 0f, clearPaint);
        canvas.drawBitmap(offscreenBitmap, 0f, 0f, drawPaint);
    }

    private Bitmap createMask(int width, int height) {
        // Only alpha is needed, so ALPHA_8 uses one byte per pixel.
        Bitmap mask = Bitmap.createBitmap(width, height, Bitmap.Config.ALPHA_8);
        Canvas canvas = new Canvas(mask);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

        // The whole mask is first made fully opaque so that clearing the rounded rectangle leaves
        // alpha only in the corners.
        paint.setColor(Color.WHITE);
        canvas.drawRect(0, 0, width, height, paint);


        // Clearing the rounded rect leaves alpha only outside it, in the corners. The radius is
        // 40 dp on both axes.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        canvas.drawRoundRect(new RectF(0, 0, (float) width,
                        (float) height), radius,
                radius, paint);

        return mask;
    }
}
