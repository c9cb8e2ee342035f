/*
 * Fetches the current student's bracelet info and routes each outcome to the attached
 * BraceletInfoView. loadBraceletInfo cancels any live request, shows loading through the
 * one-argument showLoading (this presenter takes no EmptyLayout), builds the call from the
 * session's student id and enqueues it. The ErrorCallback overrides clear the info-specific
 * loading on cancel or error and pass the response detail on success.
 */
package com.company.lepay.ui.activity.sswBraceletInfo.presenter;

import android.app.Activity;

import com.company.lepay.base.BasePresenter;
import com.company.lepay.api.ApiClients;
import com.company.lepay.api.ErrorCallback;
import com.company.lepay.session.UserSession;
import com.company.lepay.model.entity.Result;
import com.company.lepay.model.entity.sswBraceletInfoData;
import com.company.lepay.ui.activity.sswBraceletInfo.contract.BraceletInfoPresenter;
import com.company.lepay.ui.activity.sswBraceletInfo.contract.BraceletInfoView;

import okhttp3.Headers;

import retrofit2.Call;

public class BraceletInfoPresenterImpl extends BasePresenter<BraceletInfoView> implements BraceletInfoPresenter {


    /**
     * The latest request, kept so a repeated load cancels it first.
     */
    private Call<Result<sswBraceletInfoData>> braceletInfoCall;

    public void loadBraceletInfo(Activity context) {
        // A still-live call is canceled and cleared; an already-canceled one is just replaced.
        if (braceletInfoCall != null && !braceletInfoCall.isCanceled()) {
            braceletInfoCall.cancel();
            braceletInfoCall = null;
        }

        view.showLoading("加载中...");
        braceletInfoCall = ApiClients.signedApi.getBraceletInfoData(
                UserSession.getInstance(context).getStudentId());

        braceletInfoCall.enqueue(new ErrorCallback<Result<sswBraceletInfoData>>(context) {
            @Override
            public boolean handleCanceled() {
                view.hideBraceletInfoLoading();
                view.dismissLoading();
                return super.handleCanceled();
            }

            @Override
            public boolean showErrorToast(int statusCode, Headers response, Result.Error error) {
                view.hideBraceletInfoLoading();
                return super.showErrorToast(statusCode, response, error);
            }

            @Override
            public boolean handleResult(int statusCode, Headers response, Result<sswBraceletInfoData> data) {
                BraceletInfoPresenterImpl.this.view.showBraceletInfo(data.getDetail());
                return false;
            }

            @Override
            public void onUnhandled() {
                view.dismissLoading();
                super.onUnhandled();
            }
        });
    }

}
