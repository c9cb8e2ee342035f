/*
 * Declares no methods; it extends BaseView typed by BraceletInfoView.
 */
package com.company.lepay.ui.activity.sswBraceletInfo.contract;

import com.company.lepay.base.BaseView;

public interface BraceletInfoPresenter extends BaseView<BraceletInfoView> {
}
