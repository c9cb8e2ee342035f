/*
 * Drives the leave list screen through the signed API and sends results to the LeaveListView in
 * mView. It pages the list, deletes, recalls and withdraws leave requests, and fetches one leave's
 * details. Every action owns a separate call field, so different actions can overlap while a
 * repeat of the same action cancels its earlier pending call. Each method shows a loading message
 * before enqueuing, and onUnhandled runs super and then hides it, except that a list refresh ends
 * with refreshLeaveList instead. Error and failure overrides call the same view method and then
 * return the base hook's value.
 */
package com.company.lepay.presenter;

import android.app.Activity;

import com.company.lepay.R;
import com.company.lepay.base.BasePresenter;
import com.company.lepay.api.ApiClients;
import com.company.lepay.api.ErrorCallback;
import com.company.lepay.model.entity.LeaveDetail;
import com.company.lepay.model.entity.LeaveItem;
import com.company.lepay.model.entity.Result;
import com.company.lepay.view.LeaveListView;

import java.util.List;

import okhttp3.Headers;
import retrofit2.Call;

public class LeaveListPresenter extends BasePresenter<LeaveListView> implements com.company.lepay.mvp.contract.LeaveListPresenter {
    private final Activity activity;
    /**
     * One slot per request kind; no method reads another method's field.
     */
    private Call<Result<List<LeaveItem>>> leaveListCall;
    private Call<Result<Object>> recallCall;
    private Call<Result<Object>> deleteCall;
    private Call<Result<Object>> withdrawCall;
    private Call<Result<LeaveDetail>> detailCall;

    public LeaveListPresenter(Activity activity) {
        this.activity = activity;
    }

    /**
     * status, date, pageNo and pageSize go straight to getLeaveList; no paging arithmetic happens
     * here, so the caller tracks the page number.
     */
    @Override
    public void loadLeaves(String status, String date, int pageNo, int pageSize, boolean refresh) {
        if (leaveListCall != null && !leaveListCall.isCanceled()) {
            leaveListCall.cancel();
            leaveListCall = null;
        }
        leaveListCall = ApiClients.signedApi.getLeaveList(status, date, pageNo, pageSize);
        // With refresh true no loading message is shown. For example, loadLeaves(s, d, 2, 20,
        // false) shows it and later hides it, while the same call with true skips it and ends with
        // refreshLeaveList.
        if (!refresh) {
            mView.showLoading(activity.getString(R.string.common_loading));
        }
        leaveListCall.enqueue(new ErrorCallback<Result<List<LeaveItem>>>(activity) {
            @Override
            public boolean showErrorToast(int httpCode, Headers response, Result.Error error) {
                // Both error paths call hideLeaveListRefresh, whether or not this load was a
                // refresh.
                mView.hideLeaveListRefresh();
                return super.showErrorToast(httpCode, response, error);
            }

            @Override
            public boolean handleResult(int httpCode, Headers response, Result<List<LeaveItem>> result) {
                mView.showLeaveItems(result.getDetail());
                return super.handleResult(httpCode, response, result);
            }

            @Override
            public void onUnhandled() {
                super.onUnhandled();
                // refresh is captured from the parameter, so it must stay effectively final; it
                // repeats the choice made before enqueuing.
                if (!refresh) {
                    mView.hideLoading();
                } else {
                    mView.refreshLeaveList();
                }
            }

            @Override
            public boolean handleFailure(Throwable throwable, Result.Error error) {
                mView.hideLeaveListRefresh();
                return super.handleFailure(throwable, error);
            }
        });
    }

    /**
     * Same cancel-then-enqueue pattern with the delete_on message. statusCode is only a request
     * argument to deleteLeave and is unrelated to the HTTP code passed to the callbacks.
     */
    @Override
    public void delete(String id, int statusCode) {
        if (deleteCall != null && !deleteCall.isCanceled()) {
            deleteCall.cancel();
            deleteCall = null;
        }
        deleteCall = ApiClients.signedApi.deleteLeave(id, statusCode);
        mView.showLoading(activity.getString(R.string.delete_on));
        deleteCall.enqueue(new ErrorCallback<Result<Object>>(activity) {
            @Override
            public boolean showErrorToast(int httpCode, Headers response, Result.Error error) {
                mView.hideLeaveListLoading();
                return super.showErrorToast(httpCode, response, error);
            }

            @Override
            public boolean handleResult(int httpCode, Headers response, Result<Object> result) {
                // Success calls showLeaveListLoading and both error paths call
                // hideLeaveListLoading; the list itself is not reloaded here.
                mView.showLeaveListLoading();
                return super.handleResult(httpCode, response, result);
            }

            @Override
            public void onUnhandled() {
                super.onUnhandled();
                mView.hideLoading();
            }

            @Override
            public boolean handleFailure(Throwable throwable, Result.Error error) {
                mView.hideLeaveListLoading();
                return super.handleFailure(throwable, error);
            }
        });
    }

    /**
     * Fetches one leave's detail. Success passes the detail, possibly null, to
     * showLeaveDetailItem, and both error paths call showLeaveListSaved.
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
                mView.showLeaveListSaved();
                return super.showErrorToast(httpCode, response, error);
            }

            @Override
            public boolean handleResult(int httpCode, Headers response, Result<LeaveDetail> result) {
                mView.showLeaveDetailItem(result.getDetail());
                return super.handleResult(httpCode, response, result);
            }

            @Override
            public void onUnhandled() {
                super.onUnhandled();
                mView.hideLoading();
            }

            @Override
            public boolean handleFailure(Throwable throwable, Result.Error error) {
                mView.showLeaveListSaved();
                return super.handleFailure(throwable, error);
            }
        });
    }

    /**
     * Recalls a leave under the recall_leave message. Success calls showLeaveListEmpty, and both
     * error paths call showLeaveListRetry.
     */
    @Override
    public void recall(String leaveId, int status) {
        if (recallCall != null && !recallCall.isCanceled()) {
            recallCall.cancel();
            recallCall = null;
        }
        recallCall = ApiClients.signedApi.recallLeave(leaveId, status);
        mView.showLoading(activity.getString(R.string.recall_leave));
        recallCall.enqueue(new ErrorCallback<Result<Object>>(activity) {
            @Override
            public boolean showErrorToast(int httpCode, Headers response, Result.Error error) {
                mView.showLeaveListRetry();
                return super.showErrorToast(httpCode, response, error);
            }

            @Override
            public boolean handleResult(int httpCode, Headers response, Result<Object> result) {
                mView.showLeaveListEmpty();
                return super.handleResult(httpCode, response, result);
            }

            @Override
            public void onUnhandled() {
                super.onUnhandled();
                mView.hideLoading();
            }

            @Override
            public boolean handleFailure(Throwable throwable, Result.Error error) {
                mView.showLeaveListRetry();
                return super.handleFailure(throwable, error);
            }
        });
    }

    /**
     * Withdraws by processId alone. Success hands the untyped detail object to
     * showLeaveListResult, and both error paths call showLeaveListError.
     */
    @Override
    public void withdraw(String processId) {
        if (withdrawCall != null && !withdrawCall.isCanceled()) {
            withdrawCall.cancel();
            withdrawCall = null;
        }
        withdrawCall = ApiClients.signedApi.withdraw(processId);
        mView.showLoading(activity.getString(R.string.common_loading));
        withdrawCall.enqueue(new ErrorCallback<Result<Object>>(activity) {
            @Override
            public boolean showErrorToast(int httpCode, Headers response, Result.Error error) {
                mView.showLeaveListError();
                return super.showErrorToast(httpCode, response, error);
            }

            @Override
            public boolean handleResult(int httpCode, Headers response, Result<Object> result) {
                mView.showLeaveListResult(result.getDetail());
                return super.handleResult(httpCode, response, result);
            }

            @Override
            public void onUnhandled() {
                super.onUnhandled();
                mView.hideLoading();
            }

            @Override
            public boolean handleFailure(Throwable throwable, Result.Error error) {
                mView.showLeaveListError();
                return super.handleFailure(throwable, error);
            }
        });
    }
}
