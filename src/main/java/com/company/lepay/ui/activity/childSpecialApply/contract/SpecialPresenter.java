/*
 * Empty presenter contract typed on SpecialView, adding nothing to BaseView.
 */
package com.company.lepay.ui.activity.childSpecialApply.contract;

import com.company.lepay.base.BaseView;

public interface SpecialPresenter extends BaseView<SpecialView> {
}
