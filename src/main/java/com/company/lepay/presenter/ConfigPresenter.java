/*
 * Sends one signed-API request each time a search is submitted and reports the outcome to a
 * VerifyCodeView. The view receives the Call before it is enqueued. Success calls onCodeVerified
 * and returns false without base handling, while onUnhandled calls showCodeSent without calling
 * super. No call is stored in a field, so repeated searches do not cancel one another.
 */
package com.company.lepay.presenter;

import android.app.Activity;

import com.company.lepay.api.ApiClients;
import com.company.lepay.api.ErrorCallback;
import com.company.lepay.model.entity.Result;
import com.company.lepay.view.SearchCallback;
import com.company.lepay.view2.VerifyCodeView;

import okhttp3.Headers;
import retrofit2.Call;

public class ConfigPresenter implements SearchCallback {
    private final VerifyCodeView view;
    private final Activity activity;

    public ConfigPresenter(Activity activity, VerifyCodeView view) {
        this.activity = activity;
        this.view = view;
    }


    @Override
    public void onSearch(String num) {
        Call<Result<String>> request = ApiClients.signedApi.logout( "ddd");
        view.handleCodeResponse(request);
        request.enqueue(new ErrorCallback<Result<String>>(activity) {

            @Override
            public void onUnhandled() {
                view.showCodeSent();
            }

            @Override
            public boolean handleResult(int code, Headers header, Result<String> result) {
                view.onCodeVerified();
                return false;
            }
        });
    }
}
