/*
 * A pull-to-refresh layout that stops intercepting a gesture once it turns mainly horizontal, so a
 * horizontally paging child such as a ViewPager receives it. Each gesture is judged from its
 * ACTION_DOWN point, and the decision holds until ACTION_UP or ACTION_CANCEL.
 */
package com.company.lepay.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * 与viewpager 组合使用的下拉刷新处理
 */
public class VpSwipeRefreshLayout extends SwipeRefreshLayout {
    /**
     * The system touch slop in pixels: the minimum travel before a move counts as a drag.
     */
    private final int mTouchSlop;
    private float startX;
    private float startY;
    private boolean mIsVpDragger;

    public VpSwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                startY = ev.getY();
                startX = ev.getX();
                // A new gesture clears the horizontal decision from the previous one.
                mIsVpDragger = false;
                break;
            case MotionEvent.ACTION_MOVE:
                // Once a gesture counts as horizontal, every later move is left to the children
                // without rechecking.
                if (mIsVpDragger) {
                    return false;
                }
                float endY = ev.getY();
                float endX = ev.getX();
                float distanceX = Math.abs(endX - startX);
                float distanceY = Math.abs(endY - startY);
                // Example: with a slop of 24, a move of dx=30, dy=10 counts as horizontal; dx=30,
                // dy=40 falls through to the refresh layout's own handling.
                if (distanceX > mTouchSlop && distanceX > distanceY) {
                    mIsVpDragger = true;
                    return false;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Reset on UP and CANCEL as well, so no gesture inherits a stale flag even if DOWN
                // is missed.
                mIsVpDragger = false;
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }
}
