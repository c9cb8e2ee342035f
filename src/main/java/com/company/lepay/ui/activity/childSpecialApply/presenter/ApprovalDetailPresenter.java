/*
 * Loads one approval's detail for an ApprovalView and shows a progress indicator over the given
 * EmptyLayout while the request runs. loadApprovalDetail cancels any request still held in call
 * before it enqueues a new one, so only the latest request's callbacks reach the view. Every
 * ErrorCallback hook dismisses the progress indicator. A cancellation or an error response also
 * switches the view to its load-error state, while a handled result passes the detail model to the
 * view.
 */
package com.company.lepay.ui.activity.childSpecialApply.presenter;

import android.app.Activity;

import com.company.lepay.base.BasePresenter;
import com.company.lepay.api.ApiClients;
import com.company.lepay.api.ErrorCallback;
import com.company.lepay.model.entity.Result;
import com.company.lepay.model.entity.specialApply.generalOAApprobalDetailModel;
import com.company.lepay.ui.activity.childSpecialApply.contract.ApprovalPresenter;
import com.company.lepay.ui.activity.childSpecialApply.contract.ApprovalView;
import com.company.lepay.ui.widget.EmptyLayout;

import okhttp3.Headers;

import retrofit2.Call;

public class ApprovalDetailPresenter extends BasePresenter<ApprovalView> implements ApprovalPresenter {
    /**
     * Holds the most recent detail request so that the next load can cancel it while it is still
     * pending.
     */
    private Call<Result<generalOAApprobalDetailModel>> call;
    /**
     * Passed to showProgress on each load so that the view can draw its loading state inside this
     * layout.
     */
    private EmptyLayout emptyLayout;

    public ApprovalDetailPresenter(EmptyLayout emptyLayout) {
        this.emptyLayout = emptyLayout;
    }

    @Override
    public void loadApprovalDetail(Activity activity, String token, long dataId) {
        // Cancelling first stops a slower, older response from overwriting the view after a newer
        // load has started.
        if (call != null && !call.isCanceled()) {
            call.cancel();
            call = null;
        }
        view.showProgress("加载中...", emptyLayout);
        call = ApiClients.apiService.getApprovalDetail(token, dataId);
        call.enqueue(new ErrorCallback<Result<generalOAApprobalDetailModel>>(activity) {
            @Override
            public boolean handleCanceled() {
                view.showLoadError();
                view.dismissProgress();
                return super.handleCanceled();
            }

            @Override
            public boolean showErrorToast(int code, Headers rawResponse,
                                          Result.Error error) {
                view.showLoadError();
                view.dismissProgress();
                return super.showErrorToast(code, rawResponse, error);
            }

            @Override
            public boolean handleResult(int code, Headers rawResponse, Result<generalOAApprobalDetailModel> result) {
                // The detail is shown before progress is dismissed, and false is returned in place
                // of the superclass result.
                view.showApprovalDetail(result.getDetail());
                view.dismissProgress();
                return false;
            }

            @Override
            public void onUnhandled() {
                view.dismissProgress();
                super.onUnhandled();
            }
        });
    }
}
