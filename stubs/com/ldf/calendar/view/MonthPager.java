// Stand-in for SuperCalendar (not served by the registry): only the members this app calls.
package com.ldf.calendar.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

import com.ldf.calendar.component.CalendarViewAdapter;
import com.ldf.calendar.model.CalendarDate;

/**
 * The month pager. This app's fork can stop paging to later months: setCanGoRight(false), or
 * setAllowedtoexpire(false) while the current month or a later one is shown. A blocked swipe is
 * reported to the OnCanScrollToRightListener, which also hears of each page change.
 */
public class MonthPager extends ViewPager {

    public static int CURRENT_DAY_INDEX = 1000;

    private int viewHeight;
    private boolean canGoRight = true;
    private boolean allowedToExpire = true;
    private OnCanScrollToRightListener canScrollListener;
    private float downX;
    private boolean blockReported;

    public MonthPager(Context context) {
        this(context, null);
    }

    public MonthPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        addOnPageChangeListener(new SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                if (canScrollListener != null) {
                    canScrollListener.onPageSelected(position);
                }
            }
        });
    }

    public void setViewHeight(int viewHeight) {
        this.viewHeight = viewHeight;
        requestLayout();
    }

    public void setCanGoRight(boolean canGoRight) {
        this.canGoRight = canGoRight;
    }

    public void setAllowedtoexpire(boolean allowed) {
        allowedToExpire = allowed;
    }

    public void setOnCanScrollToRightListener(OnCanScrollToRightListener listener) {
        canScrollListener = listener;
    }

    private boolean mayGoRight() {
        if (!canGoRight) {
            return false;
        }
        if (allowedToExpire || !(getAdapter() instanceof CalendarViewAdapter)) {
            return true;
        }
        java.util.List<Calendar> pages = ((CalendarViewAdapter) getAdapter()).getPagers();
        CalendarDate shown = pages.get(getCurrentItem() % pages.size()).getSeedDate();
        CalendarDate today = new CalendarDate();
        return shown.getYear() * 12 + shown.getMonth() < today.getYear() * 12 + today.getMonth();
    }

    /** True while the finger moves left (towards the next month) and that is not allowed. */
    private boolean blocked(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = event.getX();
            blockReported = false;
            return false;
        }
        if (event.getX() >= downX || mayGoRight()) {
            return false;
        }
        if (!blockReported && canScrollListener != null) {
            blockReported = true;
            canScrollListener.onCanScrollToRight(false);
        }
        return true;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        return !blocked(event) && super.onInterceptTouchEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (blocked(event) && event.getActionMasked() == MotionEvent.ACTION_MOVE) {
            return true;
        }
        return super.onTouchEvent(event);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (viewHeight > 0) {
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(viewHeight, MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public interface OnPageChangeListener extends ViewPager.OnPageChangeListener {
    }

    public interface OnCanScrollToRightListener {
        void onCanScrollToRight(boolean canScroll);

        void onPageSelected(int position);
    }
}
