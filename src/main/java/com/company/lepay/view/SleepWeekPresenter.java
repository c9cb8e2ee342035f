/*
 * Presenter for SleepWeekView: onSleepDate takes a date string and a position, while bindSleepWeek
 * takes page and sub indexes plus a SwipeRefreshLayout.
 */
package com.company.lepay.view;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.company.lepay.base.BaseView;

public interface SleepWeekPresenter extends BaseView<SleepWeekView> {
    void onSleepDate(String date, int position);

    void bindSleepWeek(int pageIndex, int subIndex, SwipeRefreshLayout refreshLayout);
}
