/*
 * Holds a rating clamped to 0..5 and draws five stars, each a grey star with a coloured copy
 * clipped to its filled part. When selection is enabled, releasing a touch maps x to a whole star,
 * stores it through setRating and passes rating / 5 to the listener. setRating itself never
 * notifies. buildStar rebuilds one shared path for each star while drawing.
 */
package com.company.lepay.ui.widget.ratingstar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Row of five stars showing a rating from 0 to 5. When selection is enabled, a tap sets the
 * rating to the tapped star and reports it as a fraction of five (3 stars give 0.6).
 */
public class RatingStarView extends View {

    public interface OnRatingChangeListener {
        void onChange(float rating);
    }

    private static final int STAR_COUNT = 5;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path starPath = new Path();
    private float rating;
    private boolean enableSelectRating = true;
    private OnRatingChangeListener mOnRatingChangeListener;

    public RatingStarView(Context context) {
        super(context);
    }

    public RatingStarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setRating(float rating) {
        // Out-of-range values are clamped, e.g. 7 becomes 5 and -1 becomes 0.
        this.rating = Math.max(0, Math.min(STAR_COUNT, rating));
        invalidate();
    }

    public void setEnableSelectRating(boolean enableSelectRating) {
        this.enableSelectRating = enableSelectRating;
    }

    public void setmOnRatingChangeListener(OnRatingChangeListener listener) {
        this.mOnRatingChangeListener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning false lets the touch pass on; the width is needed to map x to a star.
        if (!enableSelectRating || getWidth() == 0) {
            return false;
        }
        // Other actions also return true, so the gesture keeps arriving until ACTION_UP.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            // Rounds x up to a star: width 500, x 230 gives 2.3, so star 3 and the listener gets
            // 0.6; x 0 gives 0 and is raised to 1.
            int star = (int) Math.ceil(event.getX() * STAR_COUNT / getWidth());
            setRating(Math.max(1, Math.min(STAR_COUNT, star)));
            if (mOnRatingChangeListener != null) {
                mOnRatingChangeListener.onChange(rating / STAR_COUNT);
            }
        }
        return true;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Asks for 24 dp per star, e.g. a 360 by 72 px view at density 3, unless the parent's spec
        // decides.
        int starSize = (int) (24 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(resolveSize(starSize * STAR_COUNT, widthMeasureSpec), resolveSize(starSize, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Side of each star's square cell: the smaller of a fifth of the width and the height.
        float size = Math.min(getWidth() / (float) STAR_COUNT, getHeight());
        for (int i = 0; i < STAR_COUNT; i++) {
            // Filled part of star i, e.g. rating 3.5 gives 1 for stars 0 to 2, 0.5 for star 3 and
            // 0 for star 4.
            float fill = Math.max(0, Math.min(1, rating - i));
            buildStar(i * size + size / 2, getHeight() / 2f, size * 0.45f);
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(Color.LTGRAY);
            canvas.drawPath(starPath, paint);
            if (fill > 0) {
                canvas.save();
                // The clip keeps only the filled left part of the cell, so the colour covers that
                // part of the grey star.
                canvas.clipRect(i * size, 0, i * size + size * fill, getHeight());
                paint.setColor(0xFFFFB400);
                canvas.drawPath(starPath, paint);
                canvas.restore();
            }
        }
    }

    private void buildStar(float cx, float cy, float radius) {
        starPath.reset();
        // Ten points alternate between the outer radius and 0.4 of it, stepping 36 degrees from
        // straight up; y subtracts the sine because screen y grows downward.
        for (int point = 0; point < 10; point++) {
            double angle = Math.PI / 2 + point * Math.PI / 5;
            float r = point % 2 == 0 ? radius : radius * 0.4f;
            float x = cx + (float) (r * Math.cos(angle));
            float y = cy - (float) (r * Math.sin(angle));
            if (point == 0) {
                starPath.moveTo(x, y);
            } else {
                starPath.lineTo(x, y);
            }
        }
        starPath.close();
    }
}
