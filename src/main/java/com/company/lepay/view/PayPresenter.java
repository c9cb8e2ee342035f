/*
 * Presenter for PayView that fetches a pay order by order number and an int pay type, using the
 * given Activity.
 */
package com.company.lepay.view;

import com.company.lepay.base.BaseView;
import android.app.Activity;

/**
 * 支付Presenter
 */

public interface PayPresenter extends BaseView<PayView> {
    void getPayOrder(String orderNo, int payType, Activity activity);
}
