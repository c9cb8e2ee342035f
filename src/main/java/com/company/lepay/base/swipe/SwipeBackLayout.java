/*
 * Sits between the window's decor view and the page. ViewDragHelper captures the content when a
 * touch starts at a tracked edge, clamps it to sideways movement, and on release settles it back
 * to 0 or a full width off screen, with computeScroll driving the settle. Reaching a full width
 * finishes the activity without a transition. Touch handling is bypassed while the gesture is
 * disabled.
 */
package com.company.lepay.base.swipe;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.customview.widget.ViewDragHelper;

/**
 * Wraps an activity's content so that a drag from a tracked edge slides the page away and
 * finishes the activity.
 */
public class SwipeBackLayout extends FrameLayout {

    private final ViewDragHelper dragHelper;
    private Activity activity;
    private View content;
    private boolean enableGesture = true;
    /**
     * Starts at 0, so no drag is captured until setEdgeTrackingEnabled is called.
     */
    private int edgeFlags;

    public SwipeBackLayout(Context context) {
        super(context);
        dragHelper = ViewDragHelper.create(this, new ViewDragHelper.Callback() {
            @Override
            public boolean tryCaptureView(View child, int pointerId) {
                // Captures only the content view, and only when the touch began on a tracked edge.
                return child == content && dragHelper.isEdgeTouched(edgeFlags, pointerId);
            }

            @Override
            public int getViewHorizontalDragRange(View child) {
                // A non-zero range lets the helper start horizontal drags; the range is 0 when no
                // side edge is tracked.
                return (edgeFlags & (ViewDragHelper.EDGE_LEFT | ViewDragHelper.EDGE_RIGHT)) != 0 ? getWidth() : 0;
            }

            @Override
            public int clampViewPositionHorizontal(View child, int left, int dx) {
                // With the left edge, the page stays between 0 and the width; with the right edge,
                // between minus the width and 0. With both set, the left rule wins; with neither,
                // the page cannot move.
                if ((edgeFlags & ViewDragHelper.EDGE_LEFT) != 0) return Math.min(getWidth(), Math.max(left, 0));
                if ((edgeFlags & ViewDragHelper.EDGE_RIGHT) != 0) return Math.min(0, Math.max(left, -getWidth()));
                return 0;
            }

            @Override
            public void onViewReleased(View child, float xvel, float yvel) {
                // past a third of the width, or flung outwards, the page leaves; otherwise it returns
                int left = child.getLeft();
                // Example: width 1080, so a third is 360. Released at 400, the page leaves; at 200
                // while moving outward faster than 1000 px/s, it leaves; at 200 moving slower, it
                // returns. At exactly 0, only a leftward fling counts.
                boolean out = Math.abs(left) > getWidth() / 3 || (left > 0 ? xvel > 0 : xvel < 0) && Math.abs(xvel) > 1000;
                // The page leaves toward the side it was pulled; invalidate starts the
                // computeScroll loop.
                dragHelper.settleCapturedViewAt(out ? (left >= 0 ? getWidth() : -getWidth()) : 0, 0);
                invalidate();
            }

            @Override
            public void onViewPositionChanged(View changedView, int left, int top, int dx, int dy) {
                // isFinishing keeps finish from running again while the settle keeps reporting
                // positions.
                if (Math.abs(left) >= getWidth() && activity != null && !activity.isFinishing()) {
                    activity.finish();
                    // No animation is used, since the page has already slid away.
                    activity.overridePendingTransition(0, 0);
                }
            }
        });
    }

    public void setEnableGesture(boolean enable) {
        enableGesture = enable;
    }

    /**
     * Selects the edges a drag may start from (ViewDragHelper EDGE_* flags, 1 = left).
     */
    public void setEdgeTrackingEnabled(int edgeFlags) {
        this.edgeFlags = edgeFlags;
        dragHelper.setEdgeTrackingEnabled(edgeFlags);
    }

    /**
     * Moves the activity's content into this layout and puts this layout in its place.
     */
    public void attachToActivity(Activity activity) {
        this.activity = activity;
        // A transparent window background, so the strip the page uncovers is not painted in the
        // window colour.
        activity.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        // The decor's first child is taken as the content, so this must run once, after the
        // content view is set.
        content = decor.getChildAt(0);
        decor.removeView(content);
        addView(content);
        decor.addView(this);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // With the gesture off, no event is intercepted and children get touches as usual.
        return enableGesture && dragHelper.shouldInterceptTouchEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!enableGesture) return super.onTouchEvent(event);
        dragHelper.processTouchEvent(event);
        // Returning true keeps this view receiving the rest of the gesture.
        return true;
    }

    @Override
    public void computeScroll() {
        // continueSettling moves the view one step; the layout reposts until the settle reports
        // done.
        if (dragHelper.continueSettling(true)) postInvalidateOnAnimation();
    }
}
