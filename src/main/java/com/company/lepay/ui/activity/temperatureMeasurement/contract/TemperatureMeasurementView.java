/*
 * View callbacks for the temperature list screen, on top of BaseView2: one receives the loaded
 * records and the other reports a failed load.
 */
package com.company.lepay.ui.activity.temperatureMeasurement.contract;

import com.company.lepay.base.BaseView2;
import com.company.lepay.model.entity.temperatureMeasurementListModel;

import java.util.List;

public interface TemperatureMeasurementView extends BaseView2 {
    void showTemperatureList(List<temperatureMeasurementListModel> videoDetail);

    void showLoadError();
}
