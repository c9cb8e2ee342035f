/*
 * Declares no methods; it extends BaseView typed by MainInfoView.
 */
package com.company.lepay.ui.activity.sswBraceletInfo.contract;

import com.company.lepay.base.BaseView;

public interface MainInfoPresenter extends BaseView<MainInfoView> {
}
