/*
 * NestedScrollView subclass that only forwards its two constructors, so it scrolls and nests
 * exactly like its parent, e.g. around a RecyclerView.
 */
package com.company.lepay.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.core.widget.NestedScrollView;

/**
 * Scrolling page that holds a RecyclerView among its content.
 */
public class ScrollviewNestedRecyclerview extends NestedScrollView {

    public ScrollviewNestedRecyclerview(Context context) {
        super(context);
    }

    public ScrollviewNestedRecyclerview(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
