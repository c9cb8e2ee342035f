/*
 * Sleep week view contract that takes a SleepMonAndWeekItem, a list of SleepDayItem days, and
 * separate empty and loading states.
 */
package com.company.lepay.view;

import com.company.lepay.base.BaseView2;
import com.company.lepay.model.entity.SleepDayItem;
import com.company.lepay.model.entity.SleepMonAndWeekItem;

import java.util.List;

public interface SleepWeekView extends BaseView2 {
    void showSleepWeek(SleepMonAndWeekItem sleepMonAndWeekItem);

    void showSleepWeekEmpty();

    void showSleepDays(List<SleepDayItem> sleepDayArrayList);

    void showSleepWeekLoading();
}
