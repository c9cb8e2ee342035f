/*
 * A RecyclerView subclass that adds no behaviour of its own. Its three constructors pass their
 * arguments straight to RecyclerView, so it can be built from code or inflated from layout XML
 * with attributes and a default style.
 */
package com.company.lepay.ui.activity.childSpecialApply.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

public class MyRecyclerView extends RecyclerView {
    public MyRecyclerView(Context context) {
        super(context);
    }

    public MyRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
