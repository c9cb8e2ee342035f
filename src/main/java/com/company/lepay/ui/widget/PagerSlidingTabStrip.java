/*
 * Turns a ViewPager's page titles into equal-width TextView tabs inside a horizontal scroller, and
 * draws the selection line itself in onDraw. setViewPager must be called after the pager has its
 * adapter: it registers a page listener, builds one tab per page and colours the current tab. The
 * page listener records position and offset on every scroll frame, so onDraw can slide the line
 * between tabs. It also recolours the tabs when a page is selected and forwards every event to the
 * optional delegate from setOnPageChangeListener.
 */
package com.company.lepay.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.company.lepay.R;

/**
 * Row of tabs for a ViewPager, one per page title, with a line under the selected tab. Tapping a
 * tab selects its page.
 */
public class PagerSlidingTabStrip extends HorizontalScrollView {

    /**
     * Holds only TextView tabs, since updateTabStyles casts every child to TextView.
     */
    private final LinearLayout tabsContainer;
    private final Paint indicatorPaint = new Paint();
    private final int indicatorHeight;
    private ViewPager pager;
    private ViewPager.OnPageChangeListener delegatePageListener;
    private int currentPosition;
    /**
     * Fraction from 0 to 1 of the way from currentPosition towards the next page, as last reported
     * by onPageScrolled.
     */
    private float currentPositionOffset;

    public PagerSlidingTabStrip(Context context) {
        this(context, null);
    }

    public PagerSlidingTabStrip(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Stretches the container to at least the strip's width, so the weighted tabs share that
        // width evenly.
        setFillViewport(true);
        // Turns on onDraw for this ViewGroup so the selection line gets drawn.
        setWillNotDraw(false);
        setHorizontalScrollBarEnabled(false);
        tabsContainer = new LinearLayout(context);
        addView(tabsContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        // A 2dp line: 6 px at a density of 3, and each tab's side padding is six times that, 36
        // px.
        indicatorHeight = (int) (2 * context.getResources().getDisplayMetrics().density);
        indicatorPaint.setColor(getResources().getColor(R.color.color_primary));
    }

    public void setViewPager(ViewPager pager) {
        this.pager = pager;
        // Adds rather than replaces a listener, so each setViewPager call on the same pager
        // registers one more.
        pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                currentPosition = position;
                currentPositionOffset = positionOffset;
                invalidate();
                if (delegatePageListener != null) {
                    delegatePageListener.onPageScrolled(position, positionOffset, positionOffsetPixels);
                }
            }

            @Override
            public void onPageSelected(int position) {
                updateTabStyles(position);
                if (delegatePageListener != null) {
                    delegatePageListener.onPageSelected(position);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                if (delegatePageListener != null) {
                    delegatePageListener.onPageScrollStateChanged(state);
                }
            }
        });
        // Rebuilds the tabs from scratch, so a changed adapter needs another setViewPager call.
        tabsContainer.removeAllViews();
        PagerAdapter adapter = pager.getAdapter();
        // No adapter gives zero tabs, and onDraw then draws no line.
        int count = adapter == null ? 0 : adapter.getCount();
        int padding = indicatorHeight * 6;
        for (int i = 0; i < count; i++) {
            final int position = i;
            TextView tab = new TextView(getContext());
            tab.setText(adapter.getPageTitle(i));
            tab.setGravity(Gravity.CENTER);
            tab.setPadding(padding, 0, padding, 0);
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Only moves the pager; the page listener then recolours the tabs and moves
                    // the line.
                    PagerSlidingTabStrip.this.pager.setCurrentItem(position);
                }
            });
            tabsContainer.addView(tab, new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
        // Places the line under the pager's current page before any scroll has been reported.
        currentPosition = pager.getCurrentItem();
        updateTabStyles(currentPosition);
    }

    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        this.delegatePageListener = listener;
    }

    private void updateTabStyles(int selected) {
        // The selected tab takes the line's colour and the rest turn gray; an index outside the
        // tabs leaves them all gray.
        for (int i = 0; i < tabsContainer.getChildCount(); i++) {
            ((TextView) tabsContainer.getChildAt(i)).setTextColor(i == selected
                    ? indicatorPaint.getColor() : getResources().getColor(R.color.gray_626262));
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Nothing to draw when there are no tabs or the recorded position is past the last tab.
        if (tabsContainer.getChildCount() == 0 || currentPosition >= tabsContainer.getChildCount()) {
            return;
        }
        View tab = tabsContainer.getChildAt(currentPosition);
        float left = tab.getLeft();
        float right = tab.getRight();
        // Interpolates towards the next tab: with tabs at 0–200 and 200–400 and an offset of 0.25,
        // left = 0 + 0.25×200 = 50 and right = 200 + 0.25×200 = 250.
        if (currentPositionOffset > 0f && currentPosition < tabsContainer.getChildCount() - 1) {
            View next = tabsContainer.getChildAt(currentPosition + 1);
            left = left + currentPositionOffset * (next.getLeft() - left);
            right = right + currentPositionOffset * (next.getRight() - right);
        }
        // The line fills the bottom indicatorHeight pixels of the strip, in tab coordinates that
        // scroll with the content.
        canvas.drawRect(left, getHeight() - indicatorHeight, right, getHeight(), indicatorPaint);
    }
}
