/*
 * A second presenter for SettingsView that also declares nothing and relies on BasePresenter
 * alone.
 */
package com.company.lepay.ui.activity.homePageSettings.presenter;

import com.company.lepay.base.BasePresenter;
import com.company.lepay.ui.activity.homePageSettings.contract.SettingsPresenter;
import com.company.lepay.ui.activity.homePageSettings.contract.SettingsView;

public class SettingsPresenterImpl  extends BasePresenter
        <SettingsView> implements SettingsPresenter {
}
