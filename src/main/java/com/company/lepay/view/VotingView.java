/*
 * Voting view contract that takes a VoteRule, a Voting and an int progress, plus loading, error
 * and empty states.
 */
package com.company.lepay.view;

import com.company.lepay.base.BaseView2;
import com.company.lepay.model.entity.VoteRule;
import com.company.lepay.model.entity.Voting;

/**
 * Vote相关View
 */
public interface VotingView extends BaseView2 {
    void showVoteRule(VoteRule voteRule);
    void showVoteProgress(int progress);
    void showVoting(Voting voting);
    void showVoteLoading();
    void showVoteError();
    void showVoteEmpty();
}
