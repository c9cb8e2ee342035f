/*
 * Hands the implementer a SwipeRefreshLayout to attach its refresh handling to.
 */
package com.company.lepay.view;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * 绑定刷新事件
 */

public interface RefreshCallback {
    void bindRefreshLayout(SwipeRefreshLayout layout);
}
