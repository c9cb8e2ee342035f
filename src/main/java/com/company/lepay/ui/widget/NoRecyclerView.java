/*
 * Overrides only measurement, so the list reports the full height of its rows and an enclosing
 * scroll view scrolls it as part of the page.
 */
package com.company.lepay.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView placed inside a scrolling page: it measures to the full height of its rows, so the
 * page scrolls instead of the list.
 */
public class NoRecyclerView extends RecyclerView {

    public NoRecyclerView(Context context) {
        super(context);
    }

    public NoRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        // Ignores the given height spec; Integer.MAX_VALUE >> 2 fits in a MeasureSpec's size bits,
        // whose top two bits hold the mode, and with AT_MOST the list takes as much height as its
        // rows need.
        super.onMeasure(widthSpec, MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST));
    }
}
