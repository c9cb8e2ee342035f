package com.company.lepay.view;

import com.company.lepay.base.BaseView;

/**
 * 获取投票状态
 */
public interface SwitchPresenter extends BaseView<VoteStatusView> {

}
