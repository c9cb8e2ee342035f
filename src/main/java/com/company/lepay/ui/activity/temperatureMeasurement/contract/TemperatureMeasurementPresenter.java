/*
 * Presenter contract for the temperature list screen, typed to its view interface.
 */
package com.company.lepay.ui.activity.temperatureMeasurement.contract;

import com.company.lepay.base.BaseView;

public interface TemperatureMeasurementPresenter extends BaseView<TemperatureMeasurementView> {
}
