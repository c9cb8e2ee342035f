/*
 * Declares only the two standard constructors and overrides nothing, so it can be used in layouts
 * under this package's class name.
 */
package com.company.lepay.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The app's list view; it behaves as the platform ListView.
 */
public class ListView extends android.widget.ListView {

    public ListView(Context context) {
        super(context);
    }

    public ListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
