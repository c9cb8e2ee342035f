/*
 * Couples SwipeRefreshLayout's pull gesture and an end-of-scroll detector to one listener with two
 * callbacks, guarded by shared flags. isOnLoading is set when a page load starts and blocks both
 * further paging and pull refreshes. canLoadMore blocks paging only. The scroll detector is
 * attached during layout to each child that is a RecyclerView or NestedScrollView.
 */
package com.company.lepay.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Pull-to-refresh around a list that also asks for the next page when the list is scrolled to its
 * end. A load runs until onComplete() or setOnLoading(false); setCanLoadMore(false) stops paging.
 */
public class RecyclerRefreshLayout extends SwipeRefreshLayout implements SwipeRefreshLayout.OnRefreshListener {

    public interface SuperRefreshLayoutListener {
        void onRefreshing();

        void onLoadMore();
    }

    private SuperRefreshLayoutListener listener;
    /**
     * Only loadMore reads this flag; pull-to-refresh ignores it.
     */
    private boolean canLoadMore = true;
    /**
     * Set by loadMore and cleared by onComplete or setOnLoading(false); while it is true,
     * onRefresh cancels pulls at once.
     */
    private boolean isOnLoading = false;
    /**
     * Stays null until a matching child is found, so every layout pass searches again until then.
     */
    private View scrollTarget;

    public RecyclerRefreshLayout(Context context) {
        this(context, null);
    }

    public RecyclerRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnRefreshListener(this);
    }

    public void setSuperRefreshLayoutListener(SuperRefreshLayoutListener listener) {
        this.listener = listener;
    }

    public void setCanLoadMore(boolean canLoadMore) {
        this.canLoadMore = canLoadMore;
    }

    public void setOnLoading(boolean onLoading) {
        this.isOnLoading = onLoading;
    }

    public void onComplete() {
        isOnLoading = false;
        // Ends both kinds of load, so callers use it after a refresh as well as after a page.
        setRefreshing(false);
    }

    @Override
    public void onRefresh() {
        // A pull during a page load is dropped and its spinner hidden, so refresh and page results
        // never overlap.
        if (isOnLoading) {
            setRefreshing(false);
            return;
        }
        if (listener != null) {
            listener.onRefreshing();
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (scrollTarget == null) {
            attachScrollTarget();
        }
    }

    private void attachScrollTarget() {
        // If several children match, each gets a listener and the last one becomes scrollTarget.
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof RecyclerView) {
                scrollTarget = child;
                ((RecyclerView) child).addOnScrollListener(new RecyclerView.OnScrollListener() {
                    @Override
                    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                        // dy > 0 means scrolling down, and canScrollVertically(1) false means the
                        // bottom is reached, so this fires only when moving into the end.
                        if (dy > 0 && !recyclerView.canScrollVertically(1)) {
                            loadMore();
                        }
                    }
                });
            } else if (child instanceof NestedScrollView) {
                scrollTarget = child;
                ((NestedScrollView) child).setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
                    @Override
                    public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                        // Same test in scroll positions: the page moved down and cannot scroll
                        // further down.
                        if (scrollY > oldScrollY && !v.canScrollVertically(1)) {
                            loadMore();
                        }
                    }
                });
            }
        }
    }

    private void loadMore() {
        // Needs paging on, no page load running, no pull refresh showing, and a listener to call;
        // repeated scroll events at the end call onLoadMore only once, because the first one sets
        // isOnLoading.
        if (canLoadMore && !isOnLoading && !isRefreshing() && listener != null) {
            // Set before the callback so a scroll event during it cannot start a second load.
            isOnLoading = true;
            listener.onLoadMore();
        }
    }
}
