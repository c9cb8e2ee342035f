/*
 * View side of the balance screen: receives the card balance and the Open result, with separate
 * hooks to clear each request's own loading state.
 */
package com.company.lepay.ui.activity.balance.contract;

import com.company.lepay.base.BaseView2;
import com.company.lepay.model.entity.CommonNewIcBalanceV1Bean;
import com.company.lepay.model.entity.Open;

/**
 * 余额查询视图
 */
public interface BalanceView extends BaseView2 {
    /**
     * 清除加载状态
     */
    void clearBalanceLoading();

    void showIcBalance(CommonNewIcBalanceV1Bean balanceV1Bean);

    void clearOpenLoading();

    void showOpen(Open open);
    
}
