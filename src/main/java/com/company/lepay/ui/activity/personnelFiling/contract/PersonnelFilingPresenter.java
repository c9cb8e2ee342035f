/*
 * Presenter contract for personnel filing, typed through BaseView over PersonnelFilingView,
 * declaring no methods of its own.
 */
package com.company.lepay.ui.activity.personnelFiling.contract;

import com.company.lepay.base.BaseView;

public interface PersonnelFilingPresenter extends BaseView<PersonnelFilingView> {
}
