/*
 * Loads and submits a special-apply detail for a SpecialView. The detail request and the submit
 * request live in separate Call fields, so both can be in flight at once, and each is cancelled
 * only by a newer call of the same kind. loadDetail chooses its endpoint from dataId. submitDetail
 * sends the edited content list through RequestFactory. The outcomes come back through
 * ErrorCallback hooks that update the view and dismiss its progress indicator.
 */
package com.company.lepay.ui.activity.childSpecialApply.presenter;

import android.app.Activity;

import com.company.lepay.base.BasePresenter;
import com.company.lepay.api.ApiClients;
import com.company.lepay.api.ErrorCallback;
import com.company.lepay.api.RequestFactory;
import com.company.lepay.model.entity.Result;
import com.company.lepay.model.entity.specialApply.SpecialDetailModel;
import com.company.lepay.ui.activity.childSpecialApply.contract.SpecialPresenter;
import com.company.lepay.ui.activity.childSpecialApply.contract.SpecialView;
import com.company.lepay.ui.widget.EmptyLayout;

import java.util.List;

import okhttp3.Headers;

import retrofit2.Call;

public class SpecialDetailPresenter extends BasePresenter<SpecialView> implements SpecialPresenter{
    /**
     * Pending detail request, replaced and cancelled by each loadDetail call.
     */
    private Call<Result<SpecialDetailModel>> detailCall;
    /**
     * Pending submission, replaced and cancelled by each submitDetail call.
     */
    private Call<Result<String>> submitCall;

    public SpecialDetailPresenter(EmptyLayout emptyLayout) {
    }

    public void loadDetail(String boyId, long dataId, long cardId, Activity activity){
        // Cancelling here keeps an earlier detail response from landing after a newer one has been
        // requested.
        if (detailCall != null && !detailCall.isCanceled()) {
            detailCall.cancel();
            detailCall = null;
        }
        // A dataId of -1 means the detail is looked up by card instead. For example, dataId 42
        // calls getSpecialDetail(boyId, 42), while dataId -1 calls getSpecialApplyDetail(boyId,
        // cardId) and ignores dataId.
        if(dataId != -1){
            detailCall = ApiClients.apiService.getSpecialDetail(boyId, dataId);
        }else{
            detailCall = ApiClients.apiService.getSpecialApplyDetail(boyId, cardId);
        }
        detailCall.enqueue(new ErrorCallback<Result<SpecialDetailModel>>(activity) {
            @Override
            public boolean handleCanceled() {
                view.dismissProgress();
                return super.handleCanceled();
            }

            @Override
            public boolean showErrorToast(int code, Headers rawResponse,
                                          Result.Error error) {
                view.showLoading();
                view.dismissProgress();
                return super.showErrorToast(code, rawResponse, error);
            }

            @Override
            public boolean handleResult(int code, Headers rawResponse, Result<SpecialDetailModel> result) {
                // The detail reaches the view before progress is dismissed, and the base
                // callback's handling of the result still runs afterwards.
                view.showDetail(result.getDetail());
                view.dismissProgress();
                return super.handleResult(code, rawResponse, result);
            }

            @Override
            public void onUnhandled() {
                // Base handling runs first here, and then the progress indicator is dismissed.
                super.onUnhandled();
                view.dismissProgress();
            }
        });
    }

    /**
     * Sends the content items together with boyId, dataId and cardId as one submission. A
     * submission still pending is cancelled first, so only the newest one reports back.
     */
    public void submitDetail(String boyId, long dataId, long cardId, List<SpecialDetailModel.ContentsBean> content, Activity activity){
        if (submitCall != null && !submitCall.isCanceled()) {
            submitCall.cancel();
            submitCall = null;
        }
        view.showProgress("加载中...");
        // RequestFactory builds the call from the four values, and this presenter only enqueues it
        // and tracks it.
        submitCall = RequestFactory.submitSpecialApply(boyId, dataId, cardId, content);
        submitCall.enqueue(new ErrorCallback<Result<String>>(activity) {
            @Override
            public boolean handleCanceled() {
                view.showSubmitSuccess();
                view.dismissProgress();
                return super.handleCanceled();
            }

            @Override
            public boolean showErrorToast(int code, Headers rawResponse,
                                          Result.Error error) {
                view.showSubmitSuccess();
                return super.showErrorToast(code, rawResponse, error);
            }

            @Override
            public boolean handleResult(int code, Headers rawResponse, Result<String> result) {
                // On a handled result the view is told to show its empty state, and false is
                // returned in place of the superclass value.
                view.showEmpty();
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
