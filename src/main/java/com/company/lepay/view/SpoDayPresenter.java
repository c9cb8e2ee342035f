/*
 * Presenter for SpoDayView that binds data using a month date string, page and sub indexes, and a
 * SwipeRefreshLayout.
 */
package com.company.lepay.view;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.company.lepay.base.BaseView;

public interface SpoDayPresenter extends BaseView<SpoDayView> {
    void bindSpoDay(String monthDate, int pageIndex, int subIndex, SwipeRefreshLayout refreshLayout);
}
