/*
 * Empty interface binding BaseView to SettingsView; it declares no methods.
 */
package com.company.lepay.ui.activity.homePageSettings.contract;

import com.company.lepay.base.BaseView;

public interface SettingsPresenter extends BaseView<SettingsView> {
}
