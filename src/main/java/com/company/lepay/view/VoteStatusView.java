/*
 * View contract with two calls, one for open voting and one for closed.
 */
package com.company.lepay.view;

import com.company.lepay.base.BaseView2;

public interface VoteStatusView extends BaseView2 {
    void showVoteOpen();
    void showVoteClosed();
}
