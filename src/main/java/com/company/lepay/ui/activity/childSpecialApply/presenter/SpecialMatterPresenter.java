/*
 * Fetches the list of special matters for one boyId on behalf of a DetailView and delegates every
 * outcome to an ErrorCallback that the caller supplies. loadSpecialMatters cancels any request
 * still pending in call, then enqueues a new one. The anonymous callback forwards each hook to the
 * supplied callback and returns its answer unchanged. Only onUnhandled also dismisses the view's
 * progress indicator first.
 */
package com.company.lepay.ui.activity.childSpecialApply.presenter;

import android.app.Activity;

import com.company.lepay.base.BasePresenter;
import com.company.lepay.api.ApiClients;
import com.company.lepay.api.ErrorCallback;
import com.company.lepay.model.entity.Result;
import com.company.lepay.model.entity.specialApply.SpecialMatterItemModle;
import com.company.lepay.ui.activity.childSpecialApply.contract.DetailPresenter;
import com.company.lepay.ui.activity.childSpecialApply.contract.DetailView;

import java.util.List;

import okhttp3.Headers;

import retrofit2.Call;

public class SpecialMatterPresenter extends BasePresenter<DetailView> implements DetailPresenter{

    /**
     * Latest matters request; kept so that a repeated load can cancel it.
     */
    private Call<Result<List<SpecialMatterItemModle>>> call;

    public void loadSpecialMatters(Activity activity, ErrorCallback callback, String boyId){
        // Cancelling the older call keeps its late response from reaching the caller's callback
        // after a newer request has been made.
        if (call != null && !call.isCanceled()) {
            call.cancel();
            call = null;
        }
        // The request carries only boyId, with no paging.
        call = ApiClients.apiService.getSpecialMatters(boyId);
        call.enqueue(new ErrorCallback<Result<List<SpecialMatterItemModle>>>(activity) {

            @Override
            public boolean showLoginExpiredDialog(int code, Headers rawResponse,
                                                  Result.Error error) {
                return callback.showLoginExpiredDialog(code, rawResponse, error);
            }

            @Override
            public boolean showErrorToast(int code, Headers rawResponse,
                                          Result.Error error) {
                return callback.showErrorToast(code, rawResponse, error);
            }

            @Override
            public boolean handleResult(int code, Headers rawResponse, Result<List<SpecialMatterItemModle>> result) {
                return callback.handleResult(code, rawResponse, result);
            }

            @Override
            public boolean handleCanceled() {
                return callback.handleCanceled();
            }

            @Override
            public void onUnhandled() {
                // The indicator is dismissed before the caller's onUnhandled runs.
                view.dismissProgress();
                callback.onUnhandled();
            }

            @Override
            public boolean handleFailure(Throwable t, Result.Error error) {
                return callback.handleFailure(t, error);
            }
        });
    }
}
