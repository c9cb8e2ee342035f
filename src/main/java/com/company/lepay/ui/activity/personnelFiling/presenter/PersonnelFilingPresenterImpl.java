/*
 * Loads the personnel filing list for its view over the signed API and reports the outcome through
 * the view's callbacks. loadList cancels any pending request, shows the loading state inside the
 * given EmptyLayout, and enqueues a new call. Each callback override calls the view first and then
 * passes on the superclass's result. Successful results go to showList. Error responses and
 * failures go to showError. The view must already be attached, because every callback reads the
 * inherited view field.
 */
package com.company.lepay.ui.activity.personnelFiling.presenter;

import android.app.Activity;

import com.company.lepay.base.BasePresenter;
import com.company.lepay.api.ApiClients;
import com.company.lepay.api.ErrorCallback;
import com.company.lepay.model.entity.Result;
import com.company.lepay.model.entity.personnelFilingItemData;
import com.company.lepay.ui.activity.personnelFiling.contract.PersonnelFilingPresenter;
import com.company.lepay.ui.activity.personnelFiling.contract.PersonnelFilingView;
import com.company.lepay.ui.widget.EmptyLayout;

import java.util.List;

import okhttp3.Headers;

import retrofit2.Call;

public class PersonnelFilingPresenterImpl extends BasePresenter<PersonnelFilingView> implements PersonnelFilingPresenter {
    /**
     * The layout that the view's loading state is shown in. It is passed to showLoading on each
     * load.
     */
    private EmptyLayout emptyLayout;
    /**
     * The request in flight, kept so that a new load can cancel it. Because of this, only the
     * latest list can reach the view.
     */
    private Call<Result<List<personnelFilingItemData>>> request;
    public PersonnelFilingPresenterImpl(EmptyLayout emptyLayout) {
        this.emptyLayout = emptyLayout;
    }

    public void loadList(Activity activity) {
        // An earlier call that is not yet cancelled is cancelled, so two overlapping responses
        // cannot both call showList.
        if (request != null && !request.isCanceled()) {
            request.cancel();
            request = null;
        }
        view.showLoading("加载中...", emptyLayout);
        request = ApiClients.signedApi.getPersonnelFilingList("");
        request.enqueue(new ErrorCallback<Result<List<personnelFilingItemData>>>(activity){
            @Override
            public boolean showErrorToast(int code, Headers rawResponse, Result.Error error) {
                view.showError();
                return super.showErrorToast(code, rawResponse, error);
            }

            @Override
            public boolean handleResult(int code, Headers rawResponse, Result<List<personnelFilingItemData>> result) {
                view.showList(result.getDetail());
                return super.handleResult(code, rawResponse, result);
            }

            @Override
            public void onUnhandled() {
                view.hideLoading();
                super.onUnhandled();
            }

            @Override
            public boolean handleFailure(Throwable throwable, Result.Error error) {
                view.showError();
                return super.handleFailure(throwable, error);
            }

        });
    }
}
