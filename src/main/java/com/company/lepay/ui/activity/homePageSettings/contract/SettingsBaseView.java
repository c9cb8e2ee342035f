/*
 * Empty interface extending BaseView2, adding no methods of its own.
 */
package com.company.lepay.ui.activity.homePageSettings.contract;

import com.company.lepay.base.BaseView2;

public interface SettingsBaseView extends BaseView2 {
}
