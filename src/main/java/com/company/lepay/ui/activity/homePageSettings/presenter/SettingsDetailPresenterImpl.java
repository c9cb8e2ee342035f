/*
 * Presenter typed on SettingsView with no members of its own; any behaviour it has is inherited
 * from BasePresenter.
 */
package com.company.lepay.ui.activity.homePageSettings.presenter;

import com.company.lepay.base.BasePresenter;
import com.company.lepay.ui.activity.homePageSettings.contract.SettingsPresenter;
import com.company.lepay.ui.activity.homePageSettings.contract.SettingsView;

public class SettingsDetailPresenterImpl extends BasePresenter
        <SettingsView> implements SettingsPresenter {
}
