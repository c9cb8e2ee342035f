package com.company.lepay.view;

import com.company.lepay.base.BaseView;

/**
 * 支付Presenter
 */

public interface PayPresenter extends BaseView<PayView> {
}
