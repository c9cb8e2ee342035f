/*
 * Loads the vote list and relays each outcome to a caller-supplied ErrorCallback while still
 * running ErrorCallback's own handling. loadVotes cancels an unfinished earlier list request and
 * creates and enqueues a new one. Each override except onUnhandled calls the caller's matching
 * method before super and returns super's value; onUnhandled runs super first. The caller
 * therefore sees results, errors, login expiry, cancellation and the unhandled case without
 * building the call itself.
 */
package com.company.lepay.presenter;

import android.app.Activity;

import com.company.lepay.base.BasePresenter;
import com.company.lepay.api.ApiClients;
import com.company.lepay.api.ErrorCallback;
import com.company.lepay.model.entity.Result;
import com.company.lepay.model.entity.VoteHome;
import com.company.lepay.view.FormView;
import com.company.lepay.view.SubmitPresenter;

import java.util.List;

import retrofit2.Call;

public class VotePresenter extends BasePresenter<FormView> implements SubmitPresenter {

    private Activity activity;

    private Call<Result<List<VoteHome>>> voteListCall;

    public VotePresenter(Activity activity) {
        this.activity = activity;
    }

    /**
     * The activity parameter is not used; the inner callback is built with the activity field set
     * in the constructor.
     */
    public void loadVotes(final Activity activity, final ErrorCallback callback,
                          String sessionCode, int schoolId, int pageIndex, int pageSize) {
        if(voteListCall != null && !voteListCall.isCanceled()) {
            voteListCall.cancel();
            voteListCall = null;
        }
        voteListCall = ApiClients.apiService.getVoteList(sessionCode,schoolId,pageIndex,pageSize);
        voteListCall.enqueue(new ErrorCallback<Result<List<VoteHome>>>(this.activity) {
            @Override
            public boolean showLoginExpiredDialog(int result, okhttp3.Headers headers, Result.Error error) {
                callback.showLoginExpiredDialog(result,headers,error);
                // The caller's return value is ignored; only super's result is returned.
                return super.showLoginExpiredDialog(result, headers, error);
            }

            @Override
            public boolean showErrorToast(int result, okhttp3.Headers headers, Result.Error error) {
                callback.showErrorToast(result,headers,error);
                return super.showErrorToast(result, headers, error);
            }

            @Override
            public boolean handleFailure(Throwable t, Result.Error error) {
                callback.handleFailure(t,error);
                return super.handleFailure(t, error);
            }

            @Override
            public boolean handleCanceled() {
                callback.handleCanceled();
                return super.handleCanceled();
            }

            @Override
            public void onUnhandled() {
                super.onUnhandled();
                callback.onUnhandled();
            }

            @Override
            public boolean handleResult(int code, okhttp3.Headers headers, Result<List<VoteHome>> result) {
                // Code, description, success flag and detail are copied into a new untyped Result
                // so it can be passed to the raw callback.
                Result data = new Result<>();
                data.setCode(result.getCode());
                data.setDescription(result.getDescription());
                data.setSuccess(result.isSuccess());
                data.setDetail(result.getDetail());
                // The caller's handleResult return value is discarded; super decides what this
                // method returns.
                callback.handleResult(code,headers,data);
                return super.handleResult(code, headers, result);
            }
        });
    }
}
