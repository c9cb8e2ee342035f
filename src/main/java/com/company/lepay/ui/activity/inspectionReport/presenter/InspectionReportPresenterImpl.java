/*
 * Loads the report items for one inspection number through the signed API and hands the outcome to
 * the attached view. Each load cancels any request still held in call, shows a loading message,
 * then enqueues a new request. The callback sends success to showReportItems, and both error
 * results and transport failures to showError. It hides loading in onUnhandled, and each override
 * then defers to the base callback.
 */
package com.company.lepay.ui.activity.inspectionReport.presenter;

import android.app.Activity;

import com.company.lepay.R;
import com.company.lepay.base.BasePresenter;
import com.company.lepay.api.ApiClients;
import com.company.lepay.api.ErrorCallback;
import com.company.lepay.session.UserSession;
import com.company.lepay.model.entity.Result;
import com.company.lepay.model.entity.inspectionReportMainItemData;
import com.company.lepay.ui.activity.inspectionReport.contract.InspectionReportPresenter;
import com.company.lepay.ui.activity.inspectionReport.contract.InspectionReportView;

import java.util.List;

import okhttp3.Headers;

import retrofit2.Call;

public class InspectionReportPresenterImpl
        extends BasePresenter<InspectionReportView> implements InspectionReportPresenter{

    /**
     * Holds only the latest request, so a new load can cancel one still in flight.
     */
    Call<Result<List<inspectionReportMainItemData>>> call;

    public void loadInspectionReport(Activity activity, String jiancha_no){
        // cancel a request that is still running before starting a new one
        if (null != call && !call.isCanceled()) {
            call.cancel();
            call = null;
        }
        view.showLoading(activity.getString(R.string.common_loading));
        // The session token and jiancha_no are passed as given, with no null or empty check.
        call = ApiClients.signedApi.getInspectionReportItems(UserSession.getInstance(activity).getToken(), jiancha_no);
        call.enqueue(new ErrorCallback<Result<List<inspectionReportMainItemData>>>(activity) {
            @Override
            public boolean showErrorToast(int resultCode, Headers res, Result.Error error) {
                view.showError();
                return super.showErrorToast(resultCode, res, error);
            }

            @Override
            public boolean handleResult(int resultCode, Headers response, Result<List<inspectionReportMainItemData>> data) {
                // Passes the result's detail list straight to the view, without a null or empty
                // check.
                view.showReportItems(data.getDetail());
                return super.handleResult(resultCode, response, data);
            }

            @Override
            public void onUnhandled() {
                // Loading is hidden only here, not in the success or error overrides.
                view.hideLoading();
                super.onUnhandled();
            }

            @Override
            public boolean handleFailure(Throwable t, Result.Error error) {
                view.showError();
                return super.handleFailure(t, error);
            }
        });
    }
}
