/*
 * Presenter for a search screen that queries resources by title, school and type and relays the
 * outcome to a caller-supplied callback. searchResources cancels the search still pending in
 * searchCall before enqueuing a new one, and it never touches the view itself.
 */
package com.company.lepay.ui.activity.technologyMuseum.presenter;

import android.app.Activity;

import com.company.lepay.api.ApiClients;
import com.company.lepay.api.ErrorCallback;
import com.company.lepay.base.BasePresenter;
import com.company.lepay.model.entity.Result;
import com.company.lepay.model.entity.technologyMuseumSearchListModel;
import com.company.lepay.ui.activity.technologyMuseum.contract.CollectHost;
import com.company.lepay.ui.activity.technologyMuseum.contract.CollectView;

import java.util.List;

import okhttp3.Headers;

import retrofit2.Call;

public class MuseumSearchPresenter extends BasePresenter<CollectView> implements CollectHost {
    /**
     * Only the latest search is kept here. An earlier one that has not been cancelled is cancelled
     * when a new search starts.
     */
    private Call<Result<List<technologyMuseumSearchListModel>>> searchCall;
    @Override
    public void searchResources(final ErrorCallback callback, Activity activity, final String title, final String schoolId, final int typeId, final int isLastPage) {
        if (searchCall != null && !searchCall.isCanceled()) {
            searchCall.cancel();
            searchCall = null;
        }
        // isLastPage is passed through unchanged as an int, alongside typeId.
        searchCall = ApiClients.signedApi.search(title, schoolId, typeId, isLastPage);
        searchCall.enqueue(new ErrorCallback<Result<List<technologyMuseumSearchListModel>>>(activity) {
            // Each boolean hook forwards to the caller and then returns the base result, while
            // onUnhandled runs the base handler before the caller's.
            @Override
            public boolean showLoginExpiredDialog(int code, Headers response, Result.Error error) {
                callback.showLoginExpiredDialog(code, response, error);
                return super.showLoginExpiredDialog(code, response, error);
            }

            @Override
            public boolean showErrorToast(int code, Headers response, Result.Error error) {
                callback.showErrorToast(code, response, error);
                return super.showErrorToast(code, response, error);
            }

            @Override
            public boolean handleFailure(Throwable t, Result.Error error) {
                callback.handleFailure(t, error);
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
            public boolean handleResult(int code, Headers response, Result<List<technologyMuseumSearchListModel>> result) {
                // The caller gets a new Result with the same code, description, success flag and
                // result list, and the base handler gets the original.
                Result<List<technologyMuseumSearchListModel>> data = new Result<>();
                data.setCode(result.getCode());
                data.setDescription(result.getDescription());
                data.setSuccess(result.isSuccess());
                data.setDetail(result.getDetail());
                callback.handleResult(code, response, data);
                return super.handleResult(code, response, result);
            }
        });
    }
}
