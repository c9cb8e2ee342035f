/*
 * Empty contract tying the choose-list presenter to ChooseListView through BaseView.
 */
package com.company.lepay.ui.activity.childSpecialApply.contract;

import com.company.lepay.base.BaseView;

public interface ChooseListPresenter extends BaseView<ChooseListView> {
}
