/*
 * Submits a request with a title for the session's student and school. It then shows the vote as
 * open or closed on the VoteStatusView, depending on which callback fires.
 */
package com.company.lepay.presenter;

import android.app.Activity;

import com.company.lepay.api.ApiClients;
import com.company.lepay.api.ErrorCallback;
import com.company.lepay.base.BasePresenter;
import com.company.lepay.model.entity.Result;
import com.company.lepay.session.UserSession;
import com.company.lepay.view.SwitchPresenter;
import com.company.lepay.view.VoteStatusView;

import okhttp3.Headers;

public class RequestPresenter extends BasePresenter<VoteStatusView> implements SwitchPresenter {


    private final Activity activity;

    public RequestPresenter(Activity activity) {
        super();
        this.activity = activity;
    }

    /**
     * Each call sends a new request and keeps no call, so nothing is cancelled. A handled result
     * shows the vote as open, and onUnhandled shows it as closed.
     */
    public void submitRequest(String title) {
        ApiClients.ApiService.submitRequest(
                UserSession.getInstance(activity).getStudentId(),
                title, UserSession.getInstance(activity).getSchoolId()).enqueue(new ErrorCallback<Result<String>>(activity) {
            @Override
            public void onUnhandled() {
                view.showVoteClosed();
            }

            @Override
            public boolean handleResult(int code, Headers response, Result<String> result) {
                view.showVoteOpen();
                return false;
            }
        });
    }

}
