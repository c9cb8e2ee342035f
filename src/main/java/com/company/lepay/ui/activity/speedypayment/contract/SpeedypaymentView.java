/*
 * View callbacks the payment presenter uses to report a created order with its pay type, or a
 * failed request.
 */
package com.company.lepay.ui.activity.speedypayment.contract;

import com.company.lepay.base.BaseView2;
import com.company.lepay.model.entity.Result;

/**
 * 描述：SpeedypaymentView
 */
public interface SpeedypaymentView extends BaseView2 {

    void onOrderCreated(Result<Object> result,int type);

    void onOrderFailed();
}
