/*
 * View contract that takes one SpoMonAndWeekItem result, or a separate empty-state call.
 */
package com.company.lepay.view;

import com.company.lepay.base.BaseView2;
import com.company.lepay.model.entity.SpoMonAndWeekItem;

/**
 * 显示传过来的一个月的周信息
 */

public interface SportsWeekView extends BaseView2 {
    void showSportsWeek(SpoMonAndWeekItem spoMonAndWeekItem);

    void showSportsEmpty();
}
