/*
 * Presenter typed to SportsWeekView; bindSportsMonth takes month and sports date strings and a sub
 * index.
 */
package com.company.lepay.view;

import com.company.lepay.base.BaseView;

/**
 * 传递月份参数便于获取一个月信息
 */
public interface SportsMonthPresenter extends BaseView<SportsWeekView> {
    void bindSportsMonth(String monthDate, String sportsDate, int subIndex);
}
