package com.company.lepay.ui.activity.BraceletQuery.contract;

import com.company.lepay.base.BaseView;

/**
 * Declares no methods of its own. Everything comes from BaseView with BraceletMainView as its
 * type.
 */
public interface BraceletMainPresenter extends BaseView<BraceletMainView> {

}
