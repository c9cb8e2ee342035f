package com.company.lepay.mvp.contract;

import com.company.lepay.base.BaseView;
import com.company.lepay.view.VotingView;

/**
 * Presenter side of the vote screens, tied to VotingView.
 */
public interface VotingContract extends BaseView<VotingView> {
}
