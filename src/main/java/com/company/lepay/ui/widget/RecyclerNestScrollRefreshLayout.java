/*
 * Adds only constructors to RecyclerRefreshLayout, whose scroll-target search already handles a
 * NestedScrollView child.
 */
package com.company.lepay.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * RecyclerRefreshLayout around a NestedScrollView page; paging starts when the page is scrolled to
 * its end.
 */
public class RecyclerNestScrollRefreshLayout extends RecyclerRefreshLayout {

    public RecyclerNestScrollRefreshLayout(Context context) {
        super(context);
    }

    public RecyclerNestScrollRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
