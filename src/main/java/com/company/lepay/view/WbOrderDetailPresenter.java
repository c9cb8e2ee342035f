package com.company.lepay.view;

import com.company.lepay.base.BaseView;

/**
 * The type argument ties this presenter to WbOrderDetailView.
 */
public interface WbOrderDetailPresenter extends BaseView<WbOrderDetailView> {

}
