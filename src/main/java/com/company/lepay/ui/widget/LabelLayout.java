/*
 * A LinearLayout that creates one TextView in its constructor and lets setLabelValue replace that
 * view's text.
 */
package com.company.lepay.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * One labelled line of a form that shows a value.
 */
public class LabelLayout extends LinearLayout {

    /**
     * Added in the constructor, so it comes before any children added after construction.
     */
    private final TextView valueView;

    public LabelLayout(Context context) {
        this(context, null);
    }

    public LabelLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        valueView = new TextView(context);
        addView(valueView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    public void setLabelValue(String value) {
        valueView.setText(value);
    }
}
