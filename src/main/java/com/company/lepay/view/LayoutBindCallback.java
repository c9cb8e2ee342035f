/*
 * Binds a hint, a value and a checked flag into two supplied LinearLayouts.
 */
package com.company.lepay.view;

import android.widget.LinearLayout;

/**
 * 绑定布局
 */

public interface LayoutBindCallback {
    void bindLayouts(String hint, String value, boolean checked, LinearLayout titleLayout, LinearLayout contentLayout);
}
