package com.company.lepay.view;

import com.company.lepay.base.BaseView;

/**
 * 获取一个投票Presenter
 */
public interface VotingPresenter extends BaseView<VotingView> {

}
