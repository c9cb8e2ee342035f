package com.company.lepay.view;

import com.company.lepay.base.BaseView;

/**
 * 获取充值列表
 */

public interface ChargeListPresenter extends BaseView<AttachableView> {

}
