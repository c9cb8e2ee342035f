/*
 * Drives the leave request screen: it loads the leave types available to a student, fetches an
 * upload token and submits a leave request. Each operation keeps its own Call field and cancels a
 * still-live call of the same kind before issuing a new one. Leave types and the token come from
 * ApiClients.signedApi directly, while the submission call is built by
 * RequestFactory.commitLeaveInfo from thirteen arguments. Outcomes go to the LeaveTypeView
 * inherited from BasePresenter, and the activity supplies strings and the callback context.
 */
package com.company.lepay.presenter;

import android.app.Activity;

import com.company.lepay.R;
import com.company.lepay.api.ApiClients;
import com.company.lepay.api.ErrorCallback;
import com.company.lepay.api.RequestFactory;
import com.company.lepay.base.BasePresenter;
import com.company.lepay.model.entity.LeaveType;
import com.company.lepay.model.entity.QiUpToken;
import com.company.lepay.model.entity.Result;
import com.company.lepay.view.LeaveTypeView;

import java.util.List;

import okhttp3.Headers;
import retrofit2.Call;

/**
 * 请假。
 */
public class LeavePresenter extends BasePresenter<LeaveTypeView> implements com.company.lepay.view.LeavePresenter {
    private Activity activity;
    private Call<Result<List<LeaveType>>> listRequest;
    private Call<Result<QiUpToken>> tokenRequest;
    private Call<Result<Object>> submitRequest;

    public LeavePresenter(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void loadLeaveTypes(String studentId) {
        if (listRequest != null && !listRequest.isCanceled()) {
            listRequest.cancel();
            listRequest = null;
        }
        listRequest = ApiClients.signedApi.getLeaveTypes(studentId);
        listRequest.enqueue(new ErrorCallback<Result<List<LeaveType>>>(activity) {
            @Override
            public boolean showErrorToast(int code, Headers header, Result.Error error) {
                // The empty state is set before the base toast, so the picker is cleared even if
                // the base class shows nothing.
                view.showLeaveTypeEmpty();
                return super.showErrorToast(code, header, error);
            }

            @Override
            public boolean handleResult(int code, Headers header, Result<List<LeaveType>> data) {
                view.showLeaveTypes(data.getDetail());
                return super.handleResult(code, header, data);
            }

            @Override
            public void onUnhandled() {
                super.onUnhandled();
                view.hideLoading();
            }

            @Override
            public boolean handleFailure(Throwable t, Result.Error error) {
                view.showLeaveTypeEmpty();
                return super.handleFailure(t, error);
            }
        });
    }

    @Override
    public void loadUploadToken(String studentId) {
        if (tokenRequest != null && !tokenRequest.isCanceled()) {
            tokenRequest.cancel();
            tokenRequest = null;
        }
        tokenRequest = ApiClients.signedApi.getUploadToken(studentId);
        tokenRequest.enqueue(new ErrorCallback<Result<QiUpToken>>(activity) {

            @Override
            public void onUnhandled() {
                super.onUnhandled();
            }

            @Override
            public boolean handleResult(int code, Headers header, Result<QiUpToken> result) {
                // The token detail is handed to the view as received; it is not kept in the
                // presenter.
                view.showUploadToken(result.getDetail());
                return super.handleResult(code, header, result);
            }
        });
    }

    @Override
    public void submitLeave(String studentId, int useTypeId, long start, long end, String reason, double timeNum,
                            int timeType, List<String> images, String phone, boolean emergency, String contactPeople,
                            String contactPhone, boolean flow) {

        if (submitRequest != null && !submitRequest.isCanceled()) {
            submitRequest.cancel();
            submitRequest = null;
        }
        // The request shape is defined in RequestFactory rather than in this presenter, so changes
        // to the submitted fields belong there.
        submitRequest = RequestFactory.commitLeaveInfo(studentId, useTypeId, start, end, reason, timeNum,
                timeType, images, phone, emergency, contactPeople, contactPhone, flow);

        // The committing dialog is shown before enqueue, so it is already visible when any
        // callback runs.
        view.showLoading(activity.getString(R.string.committing));

        submitRequest.enqueue(new ErrorCallback<Result<Object>>(activity) {
            @Override
            public boolean showErrorToast(int code, Headers header, Result.Error error) {
                // A server error or failure clears the leave-type loading state, while the general
                // dialog is hidden from onUnhandled.
                view.hideLeaveTypeLoading();
                return super.showErrorToast(code, header, error);
            }

            @Override
            public boolean handleResult(int code, Headers header, Result<Object> data) {
                view.showLeaveTypeLoading();
                return super.handleResult(code, header, data);
            }

            @Override
            public void onUnhandled() {
                super.onUnhandled();
                view.hideLoading();
            }

            @Override
            public boolean handleFailure(Throwable t, Result.Error error) {
                view.hideLeaveTypeLoading();
                return super.handleFailure(t, error);
            }
        });
    }

}
