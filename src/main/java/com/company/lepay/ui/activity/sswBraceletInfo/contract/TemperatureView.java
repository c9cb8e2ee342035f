/*
 * Callbacks for three separate temperature results, each paired with its own hide method, so one
 * section's loading state can end without affecting the other two; each show method takes its own
 * entity type from the model package.
 */
package com.company.lepay.ui.activity.sswBraceletInfo.contract;

import com.company.lepay.base.BaseView2;
import com.company.lepay.model.entity.sswBraceletLastestTemperatureData;
import com.company.lepay.model.entity.sswBraceletSevenTodayTemperatureData;
import com.company.lepay.model.entity.sswBraceletTodayTemperatureData;

public interface TemperatureView extends BaseView2 {
    void showLastestTemperature(sswBraceletLastestTemperatureData lastestTemperatureData);

    void showTodayTemperature(sswBraceletTodayTemperatureData todayTemperatureData);

    void showSevenDayTemperature(sswBraceletSevenTodayTemperatureData sevenDayTemperatureData);


    void hideLastestTemperatureLoading();

    void hideTodayTemperatureLoading();

    void hideSevenDayTemperatureLoading();

}
