package com.company.lepay.view;

import com.company.lepay.base.BaseView;

/**
 * The type argument ties this presenter to WbOrderInfoView.
 */
public interface WbOrderInfoPresenter extends BaseView<WbOrderInfoView> {

}
