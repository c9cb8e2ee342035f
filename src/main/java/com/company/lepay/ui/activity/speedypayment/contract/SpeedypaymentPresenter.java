package com.company.lepay.ui.activity.speedypayment.contract;

import com.company.lepay.base.BaseView;

/**
 * 描述：Speedypayment的presenter
 */

public interface SpeedypaymentPresenter extends BaseView<SpeedypaymentView> {

}
