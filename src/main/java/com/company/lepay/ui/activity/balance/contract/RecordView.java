/*
 * View side of the record list: receives a list of ConsumptionRechargeBean entries and has a hook
 * to clear its loading state.
 */
package com.company.lepay.ui.activity.balance.contract;

import com.company.lepay.base.BaseView2;
import com.company.lepay.model.entity.ConsumptionRechargeBean;

import java.util.List;

/**
 * 余额查询记录视图
 */
public interface RecordView extends BaseView2 {
    /**
     * 清除加载状态
     */
    void clearRecordLoading();

    void showRecords(List<ConsumptionRechargeBean> consumptionRechargeBeans);

}
