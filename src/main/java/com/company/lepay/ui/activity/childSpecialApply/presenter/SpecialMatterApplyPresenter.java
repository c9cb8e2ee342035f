/*
 * Fetches one page of apply items for a ChooseListView and hands every outcome to an ErrorCallback
 * that the caller supplies. loadApplyItems cancels any request still held in call, then asks for
 * page curPage with a fixed page size. The anonymous callback forwards each hook (login expiry,
 * error toast, result, cancel, failure) to the supplied callback and returns that callback's
 * answer, so the caller decides how each outcome is shown. Only onUnhandled also dismisses the
 * view's progress indicator before forwarding.
 */
package com.company.lepay.ui.activity.childSpecialApply.presenter;

import android.app.Activity;

import com.company.lepay.base.BasePresenter;
import com.company.lepay.api.ApiClients;
import com.company.lepay.api.ErrorCallback;
import com.company.lepay.model.entity.Result;
import com.company.lepay.model.entity.specialApply.SpecialMatterApplyItem;
import com.company.lepay.ui.activity.childSpecialApply.contract.ChooseListPresenter;
import com.company.lepay.ui.activity.childSpecialApply.contract.ChooseListView;

import java.util.List;

import okhttp3.Headers;

import retrofit2.Call;

public class SpecialMatterApplyPresenter extends BasePresenter<ChooseListView> implements ChooseListPresenter{

    /**
     * The most recent page request; a new load cancels it while it is still pending.
     */
    private Call<Result<List<SpecialMatterApplyItem>>> call;

    /**
     * callback is a raw ErrorCallback, so the item list passed to its handleResult is not
     * type-checked against the list of SpecialMatterApplyItem.
     */
    public void loadApplyItems(Activity activity, ErrorCallback callback, String boyId, int curPage){
        if (call != null && !call.isCanceled()) {
            call.cancel();
            call = null;
        }
        // The page size is fixed at 20, so callers page through the items only by changing
        // curPage, for example 1, 2, 3.
        call = ApiClients.apiService.getApplyItems(boyId, 20, curPage);
        call.enqueue(new ErrorCallback<Result<List<SpecialMatterApplyItem>>>(activity) {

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
            public boolean handleResult(int code, Headers rawResponse, Result<List<SpecialMatterApplyItem>> result) {
                return callback.handleResult(code, rawResponse, result);
            }

            @Override
            public boolean handleCanceled() {
                return callback.handleCanceled();
            }

            @Override
            public void onUnhandled() {
                // Progress is dismissed here before forwarding, so the caller's onUnhandled runs
                // with the indicator already gone.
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
