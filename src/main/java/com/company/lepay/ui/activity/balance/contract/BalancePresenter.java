package com.company.lepay.ui.activity.balance.contract;

import com.company.lepay.base.BaseView;

/**
 * 余额查询业务类
 */
public interface BalancePresenter extends
        BaseView<BalanceView> {
}
