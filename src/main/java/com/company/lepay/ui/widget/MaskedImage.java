/*
 * Draws the ImageView's normal content into an offscreen layer, then draws the subclass's mask
 * bitmap over it with DST_IN. That keeps image pixels only where the mask has alpha and scales
 * them by that alpha. The mask is built lazily on the first draw after each size change and reused
 * until the next one.
 */
package com.company.lepay.ui.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * An image drawn through a mask: only where the subclass's mask is opaque does the image show.
 */
public abstract class MaskedImage extends ImageView {

    private final Paint maskPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Bitmap mask;

    public MaskedImage(Context context) {
        super(context);
    }

    public MaskedImage(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MaskedImage(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Called from onDraw only once the view has a non-zero size, so it can rely on getWidth and
     * getHeight; the result is drawn at 0,0 without scaling.
     */
    public abstract Bitmap createMask();

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Drops the mask so the next onDraw rebuilds it for the new size.
        mask = null;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Nothing to draw at zero size, and a mask built now would have no size to match.
        if (getWidth() == 0 || getHeight() == 0) {
            return;
        }
        if (mask == null) {
            mask = createMask();
        }
        // The offscreen layer makes DST_IN act only on this view's pixels, not on what the canvas
        // already holds behind it.
        int layer = canvas.saveLayer(0, 0, getWidth(), getHeight(), null);
        super.onDraw(canvas);
        maskPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
        canvas.drawBitmap(mask, 0, 0, maskPaint);
        // Restoring composites the masked layer back onto the canvas.
        canvas.restoreToCount(layer);
    }
}
