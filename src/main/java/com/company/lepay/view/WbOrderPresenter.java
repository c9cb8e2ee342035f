package com.company.lepay.view;

import com.company.lepay.base.BaseView;

/**
 * The type argument ties this presenter to WbOrderView.
 */
public interface WbOrderPresenter extends BaseView<WbOrderView>{

}
