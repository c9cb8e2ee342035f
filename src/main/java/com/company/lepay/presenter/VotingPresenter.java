/*
 * Drives three voting requests for a VotingView: casting a vote, loading the vote rules and
 * loading the voting page. Each method cancels its own earlier unfinished call, shows a loading
 * indicator, and enqueues an ErrorCallback that dismisses the indicator in onUnhandled after the
 * default handling. Only loadVoting passes the EmptyLayout given at construction to showLoading.
 * Each error and failure path updates the view before deferring to super.
 */
package com.company.lepay.presenter;

import android.app.Activity;

import com.company.lepay.R;
import com.company.lepay.base.BasePresenter;
import com.company.lepay.api.ApiClients;
import com.company.lepay.api.ErrorCallback;
import com.company.lepay.model.entity.Result;
import com.company.lepay.model.entity.VoteRule;
import com.company.lepay.model.entity.Voting;
import com.company.lepay.mvp.contract.VotingContract;
import com.company.lepay.view.VotingView;
import com.company.lepay.ui.widget.EmptyLayout;

import retrofit2.Call;

public class VotingPresenter extends BasePresenter<VotingView> implements VotingContract {

    private Activity activity;
    private Call<Result<Voting>> votingCall;
    private Call<Result<Object>> castVoteCall;
    private Call<Result<VoteRule>> voteRuleCall;
    /**
     * Set once in the constructor and used only by loadVoting's showLoading call.
     */
    private EmptyLayout emptyLayout;

    public VotingPresenter(Activity activity, EmptyLayout loadingLayout) {
        this.activity = activity;
        this.emptyLayout = loadingLayout;
    }

    /**
     * progress is not sent to the server; it is captured and handed to showVoteProgress only after
     * a successful response.
     */
    public void castVote(String code, int voteScore, int teamId, final int progress) {
        if(castVoteCall!= null && !castVoteCall.isCanceled()) {
            castVoteCall.cancel();
            castVoteCall = null;
        }
        // castVote uses the voting string as its loading text, while the two load methods use
        // common_loading.
        view.showLoading(activity.getString(R.string.voting));
        castVoteCall = ApiClients.apiService.castVote(code,voteScore,teamId);
        castVoteCall.enqueue(new ErrorCallback<Result<Object>>(activity) {
            @Override
            public void onUnhandled() {
                super.onUnhandled();
                view.dismissLoading();
            }

            @Override
            public boolean handleResult(int code, okhttp3.Headers headers, Result<Object> result) {
                view.showVoteProgress(progress);
                return super.handleResult(code, headers, result);
            }

            @Override
            public boolean showErrorToast(int result, okhttp3.Headers headers, final Result.Error error) {
                // Errors and failures both call showVoteLoading and then return super's result;
                // the loading dialog itself is dismissed in onUnhandled.
                view.showVoteLoading();
                return super.showErrorToast(result, headers, error);
            }

            @Override
            public boolean handleFailure(Throwable t, final Result.Error error) {
                view.showVoteLoading();
                return super.handleFailure(t, error);
            }
        });
    }

    /**
     * Each call with a new code and score replaces any unfinished rule request, so only the latest
     * rules reach showVoteRule.
     */
    public void loadVoteRule(String code, int voteScore) {
        if(voteRuleCall!= null && !voteRuleCall.isCanceled()) {
            voteRuleCall.cancel();
            voteRuleCall = null;
        }
        voteRuleCall = ApiClients.apiService.getVoteRule(code,voteScore);
        view.showLoading(activity.getString(R.string.common_loading));
        voteRuleCall.enqueue(new ErrorCallback<Result<VoteRule>>(activity) {

            @Override
            public void onUnhandled() {
                super.onUnhandled();
                view.dismissLoading();
            }

            @Override
            public boolean handleResult(int code, okhttp3.Headers headers, Result<VoteRule> result) {
                view.showVoteRule(result.getDetail());
                return super.handleResult(code, headers, result);
            }

            @Override
            public boolean showErrorToast(int result, okhttp3.Headers headers, final Result.Error error) {
                // Rule errors and failures show showVoteError, whereas loadVoting's error paths
                // use showVoteEmpty.
                view.showVoteError();
                return super.showErrorToast(result, headers, error);
            }

            @Override
            public boolean handleFailure(Throwable t, final Result.Error error) {
                view.showVoteError();
                return super.handleFailure(t, error);
            }
        });
    }

    public void loadVoting(String code, int voteScore) {
        if(votingCall!= null && !votingCall.isCanceled()) {
            votingCall.cancel();
            votingCall = null;
        }
        // The loading indicator is drawn together with the stored EmptyLayout, unlike the other
        // two methods.
        view.showLoading(activity.getString(R.string.common_loading),emptyLayout);
        votingCall = ApiClients.apiService.getVoting(code,voteScore);
        votingCall.enqueue(new ErrorCallback<Result<Voting>>(activity) {

            @Override
            public void onUnhandled() {
                super.onUnhandled();
                view.dismissLoading();
            }

            @Override
            public boolean handleResult(int code, okhttp3.Headers headers, Result<Voting> result) {
                // The Voting detail is passed unchanged to showVoting.
                view.showVoting(result.getDetail());
                return super.handleResult(code, headers, result);
            }

            @Override
            public boolean showErrorToast(int result, okhttp3.Headers headers, final Result.Error error) {
                // Errors and failures both show the empty voting state before the default
                // handling.
                view.showVoteEmpty();
                return super.showErrorToast(result, headers, error);
            }

            @Override
            public boolean handleFailure(Throwable t, final Result.Error error) {
                view.showVoteEmpty();
                return super.handleFailure(t, error);
            }
        });
    }
}
