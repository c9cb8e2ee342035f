/*
 * Declares no methods; it extends BaseView typed by SportExcessView.
 */
package com.company.lepay.ui.activity.sswBraceletInfo.contract;

import com.company.lepay.base.BaseView;

public interface SportExcessPresenter extends BaseView<SportExcessView> {

}
