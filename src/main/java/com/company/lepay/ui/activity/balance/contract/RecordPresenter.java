package com.company.lepay.ui.activity.balance.contract;

import com.company.lepay.base.BaseView;

/**
 * 余额查询记录业务类
 */
public interface RecordPresenter extends
        BaseView<RecordView> {
}
