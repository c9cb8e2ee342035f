/*
 * Empty interface extending BaseView2 with no members; SettingsPresenter is typed on it.
 */
package com.company.lepay.ui.activity.homePageSettings.contract;

import com.company.lepay.base.BaseView2;

public interface SettingsView extends BaseView2 {
}
