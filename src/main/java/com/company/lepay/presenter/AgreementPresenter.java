/*
 * Each onRefresh builds a new wallet-balance call, hands it to the CodeView and then enqueues it
 * with an ErrorCallback bound to the activity. The response detail goes to showCodeMessage, server
 * errors and failures go to showCodeError, and onUnhandled hides the code loading indicator. No
 * call is stored, so repeated refreshes each start their own request and none cancels another.
 */
package com.company.lepay.presenter;

import android.app.Activity;

import com.company.lepay.view2.CodeView;
import com.company.lepay.api.ApiClients;
import com.company.lepay.api.ErrorCallback;
import com.company.lepay.model.entity.Result;
import com.company.lepay.view.RefreshAction;

import retrofit2.Call;

/**
 * On refresh, fetches the wallet balance string and reports it through CodeView. Every override
 * returns false.
 */
public class AgreementPresenter implements RefreshAction {

    private final Activity activity;
    private final CodeView view;

    public AgreementPresenter(Activity activity, CodeView view) {
        super();
        this.activity = activity;
        this.view = view;
    }

    @Override
    public void onRefresh() {
        // The argument is a fixed literal, so every refresh sends the same request.
        Call<Result<String>> codeCall = ApiClients.apiService.getWalletBalance("aaa");
        // The view receives the call before it is enqueued.
        view.handleCodeSendResponse(codeCall);
        codeCall.enqueue(new ErrorCallback<Result<String>>(activity) {

            @Override
            public void onUnhandled() {
                view.hideCodeLoading();
            }

            @Override
            public boolean handleResult(int code, okhttp3.Headers headers, Result<String> result) {
                view.showCodeMessage(result.getDetail());
                return false;
            }

            @Override
            public boolean showErrorToast(int result, okhttp3.Headers headers, final Result.Error error) {
                // With a null error the view is left untouched and false is returned.
                if (error == null) { return false; }
                view.showCodeError(error.getErrorMessage());
                return false;
            }

            @Override
            public boolean handleFailure(Throwable t, final Result.Error error) {
                view.showCodeError(error.getErrorMessage());
                return false;
            }
        });
    }

}
