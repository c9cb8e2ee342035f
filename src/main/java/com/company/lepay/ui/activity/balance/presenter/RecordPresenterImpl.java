/*
 * Loads the balance screen's record list through either getRecords or getRecordsPage, passing the
 * student id, index and page size through unchanged. Both methods share one pending call, so
 * starting either cancels any unfinished request from the other. During a pull-to-refresh the
 * refresh spinner is the only indicator; otherwise the loading dialog is shown, and onUnhandled
 * stops whichever is active.
 */
package com.company.lepay.ui.activity.balance.presenter;

import android.app.Activity;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.company.lepay.R;
import com.company.lepay.api.ApiClients;
import com.company.lepay.api.ErrorCallback;
import com.company.lepay.base.BasePresenter;
import com.company.lepay.model.entity.ConsumptionRechargeBean;
import com.company.lepay.model.entity.Result;
import com.company.lepay.ui.activity.balance.contract.RecordPresenter;
import com.company.lepay.ui.activity.balance.contract.RecordView;

import java.util.List;

import okhttp3.Headers;

import retrofit2.Call;

/**
 * 余额查询记录业务类
 */
public class RecordPresenterImpl extends BasePresenter<RecordView>
        implements RecordPresenter {
    /**
     * Shared by loadRecords and loadRecordsPage, so only the most recently started request is
     * kept.
     */
    private Call<Result<List<ConsumptionRechargeBean>>> recordCall;
    private Activity activity;

    public RecordPresenterImpl(Activity activity) {
        this.activity = activity;
    }

    /**
     * swipeRefreshLayout is captured by the callback and read again when the response arrives, so
     * it has to stay valid until then.
     */
    public void loadRecords(SwipeRefreshLayout swipeRefreshLayout, String studentId, int index, int pageSize) {
        if (recordCall != null && !recordCall.isCanceled()) {
            recordCall.cancel();
            recordCall = null;
        }
        // Skipping the dialog during a pull-to-refresh avoids showing two progress indicators at
        // once.
        if (!swipeRefreshLayout.isRefreshing()) {
            mView.showLoading(activity.getString(R.string.common_loading));
        }
        recordCall = ApiClients.signedApi.getRecords(studentId, index, pageSize);
        recordCall.enqueue(new ErrorCallback<Result<List<ConsumptionRechargeBean>>>(activity) {
            @Override
            public boolean handleCanceled() {
                // Cancel clears the list's loading state and the dialog but leaves the swipe
                // spinner alone; only onUnhandled turns it off.
                mView.clearRecordLoading();
                mView.dismissLoading();
                return super.handleCanceled();
            }

            @Override
            public boolean showErrorToast(int errorCode, Headers response, Result.Error error) {
                mView.clearRecordLoading();
                return super.showErrorToast(errorCode, response, error);
            }

            @Override
            public boolean handleResult(int requestId, Headers response, Result<List<ConsumptionRechargeBean>> result) {
                // The detail list goes to the view as returned, whether it is empty or null, and
                // returning false means the base handleResult is never called.
                List<ConsumptionRechargeBean> detail = result.getDetail();
                mView.showRecords(detail);
                return false;
            }

            @Override
            public void onUnhandled() {
                // Here the base hook runs first and the indicators are cleared after it, the
                // reverse of the order in the other presenters.
                super.onUnhandled();
                if (swipeRefreshLayout.isRefreshing()) {
                    swipeRefreshLayout.setRefreshing(false);
                }
                mView.dismissLoading();
            }
        });
    }

    /**
     * Identical to loadRecords except that the request is built by getRecordsPage.
     */
    public void loadRecordsPage(SwipeRefreshLayout swipeRefreshLayout, String studentId, int index, int pageSize) {
        if (recordCall != null && !recordCall.isCanceled()) {
            recordCall.cancel();
            recordCall = null;
        }
        if (!swipeRefreshLayout.isRefreshing()) {
            mView.showLoading(activity.getString(R.string.common_loading));
        }
        recordCall = ApiClients.signedApi.getRecordsPage(studentId, index, pageSize);
        recordCall.enqueue(new ErrorCallback<Result<List<ConsumptionRechargeBean>>>(activity) {
            @Override
            public boolean handleCanceled() {
                mView.clearRecordLoading();
                mView.dismissLoading();
                return super.handleCanceled();
            }

            @Override
            public boolean showErrorToast(int errorCode, Headers response, Result.Error error) {
                mView.clearRecordLoading();
                return super.showErrorToast(errorCode, response, error);
            }

            @Override
            public boolean handleResult(int requestId, Headers response, Result<List<ConsumptionRechargeBean>> result) {
                List<ConsumptionRechargeBean> detail = result.getDetail();
                mView.showRecords(detail);
                return false;
            }

            @Override
            public void onUnhandled() {
                super.onUnhandled();
                if (swipeRefreshLayout.isRefreshing()) {
                    swipeRefreshLayout.setRefreshing(false);
                }
                mView.dismissLoading();
            }
        });
    }
}
