/*
 * Deletes a leave request or loads its details through the signed API and reflects each step on
 * the LeaveDetailView held in mView. Each action keeps its own call field and cancels an earlier
 * pending call of the same kind before enqueuing a new one, after showing a loading message. The
 * ErrorCallback overrides update the view and then return the base hook's value. onUnhandled calls
 * super before hiding the loading message.
 */
package com.company.lepay.presenter;

import android.app.Activity;

import com.company.lepay.R;
import com.company.lepay.base.BasePresenter;
import com.company.lepay.api.ApiClients;
import com.company.lepay.api.ErrorCallback;
import com.company.lepay.model.entity.LeaveDetail;
import com.company.lepay.model.entity.Result;
import com.company.lepay.view.LeaveDetailView;

import okhttp3.Headers;
import retrofit2.Call;

/**
 * The contract interface has the same simple name as this class, so the implements clause names it
 * with its full package.
 */
public class LeaveDetailPresenter extends BasePresenter<LeaveDetailView> implements com.company.lepay.mvp.contract.LeaveDetailPresenter {
    private final Activity activity;
    /**
     * Pending delete request, kept so a second delete can cancel it.
     */
    private Call<Result<Object>> deleteCall;
    private Call<Result<LeaveDetail>> detailCall;

    public LeaveDetailPresenter(Activity activity) {
        this.activity = activity;
    }

    /**
     * id and type go to deleteLeave unchanged. Both error paths call hideLeaveDetailLoading, and
     * success calls showLeaveDetailLoading.
     */
    @Override
    public void delete(String id, int type) {
        if (deleteCall != null && !deleteCall.isCanceled()) {
            deleteCall.cancel();
            deleteCall = null;
        }
        deleteCall = ApiClients.signedApi.deleteLeave(id, type);
        mView.showLoading(activity.getString(R.string.delete_on));
        deleteCall.enqueue(new ErrorCallback<Result<Object>>(activity) {
            @Override
            public boolean showErrorToast(int httpCode, Headers response, Result.Error error) {
                mView.hideLeaveDetailLoading();
                return super.showErrorToast(httpCode, response, error);
            }

            @Override
            public boolean handleResult(int httpCode, Headers response, Result<Object> result) {
                mView.showLeaveDetailLoading();
                return super.handleResult(httpCode, response, result);
            }

            @Override
            public void onUnhandled() {
                super.onUnhandled();
                mView.hideLoading();
            }

            @Override
            public boolean handleFailure(Throwable throwable, Result.Error error) {
                mView.hideLeaveDetailLoading();
                return super.handleFailure(throwable, error);
            }
        });
    }

    /**
     * Fetches the detail for leaveId with the given status. The detail, which may be null, goes to
     * showLeaveDetail, and both error paths call showLeaveDetailError.
     */
    @Override
    public void loadDetail(String leaveId, int status) {
        if (detailCall != null && !detailCall.isCanceled()) {
            detailCall.cancel();
            detailCall = null;
        }
        detailCall = ApiClients.signedApi.getLeaveDetail(leaveId, status);
        mView.showLoading(activity.getString(R.string.common_loading));
        detailCall.enqueue(new ErrorCallback<Result<LeaveDetail>>(activity) {
            @Override
            public boolean showErrorToast(int httpCode, Headers response, Result.Error error) {
                mView.showLeaveDetailError();
                return super.showErrorToast(httpCode, response, error);
            }

            @Override
            public boolean handleResult(int httpCode, Headers response, Result<LeaveDetail> result) {
                mView.showLeaveDetail(result.getDetail());
                return super.handleResult(httpCode, response, result);
            }

            @Override
            public void onUnhandled() {
                super.onUnhandled();
                mView.hideLoading();
            }

            @Override
            public boolean handleFailure(Throwable throwable, Result.Error error) {
                mView.showLeaveDetailError();
                return super.handleFailure(throwable, error);
            }
        });
    }
}
