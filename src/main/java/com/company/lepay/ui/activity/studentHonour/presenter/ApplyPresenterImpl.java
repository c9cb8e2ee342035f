/*
 * Runs the honour-application screen. loadApplyDetail fetches the application page for a student
 * and passes its detail to the view, and submitApply sends the filled-in application. Each keeps
 * its own pending call and cancels an earlier one before it starts, so at most one request of each
 * kind is in flight. Both show a progress dialog first and report outcomes through ErrorCallback
 * overrides on the view inherited from BasePresenter, which must be attached before either method
 * is called.
 */
package com.company.lepay.ui.activity.studentHonour.presenter;

import android.app.Activity;

import com.company.lepay.base.BasePresenter;
import com.company.lepay.api.ApiClients;
import com.company.lepay.api.ErrorCallback;
import com.company.lepay.api.RequestFactory;
import com.company.lepay.model.entity.Result;
import com.company.lepay.model.entity.studentHonourApplyPageDataModel;
import com.company.lepay.ui.activity.studentHonour.view.ApplyPresenter;
import com.company.lepay.ui.activity.studentHonour.view.ApplyView;

import java.util.List;

import okhttp3.Headers;

import retrofit2.Call;

public class ApplyPresenterImpl extends BasePresenter<ApplyView> implements ApplyPresenter {

    private Call<Result<studentHonourApplyPageDataModel>> detailCall;
    private Call<Result<Object>> submitCall;

    /**
     * 加载新增荣誉申请详情
     */
    public void loadApplyDetail(Activity activity, String studentId) {
        // A repeated load cancels the earlier one, so only one detail request is in flight.
        if (detailCall != null && !detailCall.isCanceled()) {
            detailCall.cancel();
            detailCall = null;
        }
        view.showProgress("加载中...");
        detailCall = ApiClients.signedApi.getHonourApplyPage(studentId);
        detailCall.enqueue(new ErrorCallback<Result<studentHonourApplyPageDataModel>>(activity) {
            @Override
            public boolean handleCanceled() {
                // A cancelled load reports the failure and clears the progress dialog.
                view.showLoadError();
                view.dismissProgress();
                return super.handleCanceled();
            }

            @Override
            public boolean showErrorToast(int code, Headers response, Result.Error error) {
                // The failure is reported before the default error handling runs.
                view.showLoadError();
                return super.showErrorToast(code, response, error);
            }

            @Override
            public boolean handleResult(int code, Headers response, Result<studentHonourApplyPageDataModel> result) {
                // handleResult does not dismiss the progress dialog; that happens only in
                // onUnhandled and handleCanceled.
                view.showApplyDetail(result.getDetail());
                return false;
            }

            @Override
            public void onUnhandled() {
                view.dismissProgress();
                super.onUnhandled();
            }
        });
    }

    /**
     * 提交新增荣誉申请
     */
    public void submitApply(Activity activity, String studentId, String title, String awardDate, int level, String awardOrg, String describe, List<String> imgList) {
        if (submitCall != null && !submitCall.isCanceled()) {
            submitCall.cancel();
            submitCall = null;
        }
        view.showProgress("加载中...");
        // The submission is built by RequestFactory from every form field, including the integer
        // level and the image list, unlike the detail load, which calls ApiClients directly.
        submitCall = RequestFactory.submitRepairApply(studentId, title, awardDate, level, awardOrg, describe, imgList);
        submitCall.enqueue(new ErrorCallback<Result<Object>>(activity) {
            @Override
            public boolean handleCanceled() {
                view.hideSubmitLoading();
                view.dismissProgress();
                return super.handleCanceled();
            }

            @Override
            public boolean showErrorToast(int code, Headers response, Result.Error error) {
                // On an error only the submit indicator is hidden here; the progress dialog is
                // left to onUnhandled.
                view.hideSubmitLoading();
                return super.showErrorToast(code, response, error);
            }

            @Override
            public boolean handleResult(int code, Headers response, Result result) {
                // Success tells the view without any payload; the response body is not read.
                view.onSubmitSuccess();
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
