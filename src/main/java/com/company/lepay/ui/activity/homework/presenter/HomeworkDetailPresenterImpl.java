/*
 * Loads a homework's detail and a submission record over the signed API and pushes each outcome to
 * the attached HomeworkDetailView. Each loader keeps its own pending Retrofit call in a field, so
 * the two requests are independent, but a repeat of the same request cancels the earlier one
 * first. Responses arrive through ErrorCallback overrides: a parsed result goes to the matching
 * show method, and an error response or a transport failure triggers the matching error method. In
 * each case the base class's handling then runs and its return value is passed through. Only the
 * detail load shows the loading indicator itself.
 */
package com.company.lepay.ui.activity.homework.presenter;

import android.app.Activity;

import com.company.lepay.R;
import com.company.lepay.base.BasePresenter;
import com.company.lepay.api.ApiClients;
import com.company.lepay.api.ErrorCallback;
import com.company.lepay.model.entity.HomeworkDetailRep;
import com.company.lepay.model.entity.HomeworkSubmitDetailData;
import com.company.lepay.model.entity.Result;
import com.company.lepay.ui.activity.homework.contract.HomeworkDetailPresenter;
import com.company.lepay.ui.activity.homework.contract.HomeworkDetailView;

import okhttp3.Headers;

import retrofit2.Call;

public class HomeworkDetailPresenterImpl extends BasePresenter<HomeworkDetailView> implements HomeworkDetailPresenter {
    /**
     * Hosting activity, used for string resources and as the context handed to each ErrorCallback.
     */
    private Activity activity;
    private Call<Result<HomeworkDetailRep>> detailCall;
    private Call<Result<HomeworkSubmitDetailData>> submitCall;

    public HomeworkDetailPresenterImpl(Activity activity) {
        this.activity = activity;
    }

    public void loadDetail(String home_work_id, String appSessionId) {
        // Cancel a detail request that is still pending, so at most one detail request is
        // outstanding at a time.
        if (detailCall != null && !detailCall.isCanceled()) {
            detailCall.cancel();
            detailCall = null;
        }

        // The session id goes first here, the reverse of this method's parameter order.
        detailCall = ApiClients.signedApi.getHomeworkDetail(appSessionId,home_work_id);
        view.showLoading(activity.getString(R.string.common_loading));
        detailCall.enqueue(new ErrorCallback<Result<HomeworkDetailRep>>(activity) {

            @Override
            public boolean showErrorToast(int code, Headers response, Result.Error error) {
                view.showDetailError();
                view.hideLoading();
                return super.showErrorToast(code, response, error);
            }

            @Override
            public boolean handleResult(int code, Headers response, Result<HomeworkDetailRep> result) {
                view.showDetail(result.getDetail());
                return super.handleResult(code, response, result);
            }

            @Override
            public boolean handleFailure(Throwable t, Result.Error error) {
                view.showDetailError();
                view.hideLoading();
                return super.handleFailure(t, error);
            }

            @Override
            public void onUnhandled() {
                super.onUnhandled();

            }
        });
    }

    public void loadSubmitDetail(String home_work_record_id, String appSessionId) {
        // Same cancel-before-replace rule as loadDetail, applied to the separate submit-record
        // call.
        if (submitCall != null && !submitCall.isCanceled()) {
            submitCall.cancel();
            submitCall = null;
        }

        submitCall = ApiClients.signedApi.getHomeworkSubmitDetail(appSessionId,home_work_record_id);
        // No loading indicator is shown for this request, though onUnhandled below still calls
        // hideLoading.
        submitCall.enqueue(new ErrorCallback<Result<HomeworkSubmitDetailData>>(activity) {

            @Override
            public boolean showErrorToast(int code, Headers response, Result.Error error) {
                view.showSubmitDetailError();
                return super.showErrorToast(code, response, error);
            }

            @Override
            public boolean handleResult(int code, Headers response, Result<HomeworkSubmitDetailData> result) {
                view.showSubmitDetail(result.getDetail());
                return super.handleResult(code, response, result);
            }

            @Override
            public void onUnhandled() {
                super.onUnhandled();
                view.hideLoading();
            }

            @Override
            public boolean handleFailure(Throwable t, Result.Error error) {
                view.showSubmitDetailError();
                return super.handleFailure(t, error);
            }
        });
    }
}
