package com.company.lepay.ui.activity.sswBraceletInfo.contract;

import com.company.lepay.base.BaseView;

/**
 * Typed by TemperatureView; declares no members beyond what BaseView gives.
 */
public interface TemperaturePresenter extends BaseView<TemperatureView> {
}
