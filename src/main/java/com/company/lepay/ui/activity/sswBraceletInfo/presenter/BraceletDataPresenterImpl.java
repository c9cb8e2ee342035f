/*
 * Fetches the current student's bracelet data and routes each outcome to the attached
 * BraceletDataView. loadBraceletData cancels any request still live, shows loading over the
 * EmptyLayout given to the constructor, builds the call from the session's student id and enqueues
 * it with an ErrorCallback whose overrides update the view. The inherited view must be attached
 * before loading starts, since it is dereferenced directly.
 */
package com.company.lepay.ui.activity.sswBraceletInfo.presenter;

import android.app.Activity;

import com.company.lepay.base.BasePresenter;
import com.company.lepay.api.ApiClients;
import com.company.lepay.api.ErrorCallback;
import com.company.lepay.session.UserSession;
import com.company.lepay.model.entity.Result;
import com.company.lepay.model.entity.sswBraceletBraceletData;
import com.company.lepay.ui.activity.sswBraceletInfo.contract.BraceletDataPresenter;
import com.company.lepay.ui.activity.sswBraceletInfo.contract.BraceletDataView;
import com.company.lepay.ui.widget.EmptyLayout;

import okhttp3.Headers;

import retrofit2.Call;

public class BraceletDataPresenterImpl extends BasePresenter<BraceletDataView> implements BraceletDataPresenter {
    /**
     * Supplied at construction and handed to every showLoading call, so loading is shown over this
     * layout.
     */
    private EmptyLayout emptyLayout;
    /**
     * The most recent request, kept so the next load can cancel it before starting a new one.
     */
    private Call<Result<sswBraceletBraceletData>> braceletCall;
    public BraceletDataPresenterImpl(EmptyLayout emptyLayout) {
        this.emptyLayout = emptyLayout;
    }

    public void loadBraceletData(Activity context, String pageSize) {
        // A call that is still live is canceled before its replacement starts; one that was
        // already canceled is simply overwritten below.
        if (braceletCall != null && !braceletCall.isCanceled()) {
            braceletCall.cancel();
            braceletCall = null;
        }

        view.showLoading("加载中...", emptyLayout);
        // The request carries only the student id read from the UserSession for this context.
        braceletCall = ApiClients.signedApi.getBraceletData(
                UserSession.getInstance(context).getStudentId());

        braceletCall.enqueue(new ErrorCallback<Result<sswBraceletBraceletData>>(context) {
            // On cancel, both the data-specific loading (hideLoading) and the shared dialog
            // (dismissLoading) are cleared before ErrorCallback's own handling.
            @Override
            public boolean handleCanceled() {
                view.hideLoading();
                view.dismissLoading();
                return super.handleCanceled();
            }

            @Override
            public boolean showErrorToast(int statusCode, Headers response, Result.Error error) {
                view.hideLoading();
                return super.showErrorToast(statusCode, response, error);
            }

            @Override
            public boolean handleResult(int statusCode, Headers response, Result<sswBraceletBraceletData> data) {
                BraceletDataPresenterImpl.this.view.showBraceletData(data.getDetail());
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
