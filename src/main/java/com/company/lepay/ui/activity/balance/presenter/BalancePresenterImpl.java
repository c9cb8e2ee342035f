/*
 * Loads data for the balance screen through two independent signed API calls: requestBalance looks
 * up a card by number and requestOpen looks up an Open value for a student. Each call has its own
 * field, so re-requesting one cancels only that call's earlier request. Both show the shared
 * loading dialog. A cancel clears the call's own loading state and dismisses the dialog, an error
 * toast clears only the call's own state, and onUnhandled dismisses the dialog.
 */
package com.company.lepay.ui.activity.balance.presenter;

import android.app.Activity;

import com.company.lepay.api.ApiClients;
import com.company.lepay.api.ErrorCallback;
import com.company.lepay.base.BasePresenter;
import com.company.lepay.model.entity.CommonNewIcBalanceV1Bean;
import com.company.lepay.model.entity.Open;
import com.company.lepay.model.entity.Result;
import com.company.lepay.ui.activity.balance.contract.BalancePresenter;
import com.company.lepay.ui.activity.balance.contract.BalanceView;

import okhttp3.Headers;

import retrofit2.Call;

/**
 * 余额查询业务类
 */
public class BalancePresenterImpl extends BasePresenter<BalanceView>
        implements BalancePresenter {
    private Call<Result<CommonNewIcBalanceV1Bean>> balanceCall;
    private Call<Result<Open>> openCall;
    /**
     * Activity passed to each ErrorCallback and held for the presenter's lifetime.
     */
    private Activity activity;

    public BalancePresenterImpl(Activity activity) {
        this.activity = activity;
    }

    /**
     * 加载数据
     */
    public void requestBalance(String icNo) {
        // Dropping the previous request keeps an older balance from overwriting a newer one.
        if (balanceCall != null && !balanceCall.isCanceled()) {
            balanceCall.cancel();
            balanceCall = null;
        }
        mView.showLoading("加载中...");
        balanceCall = ApiClients.signedApi.getIcBalance(icNo);
        balanceCall.enqueue(new ErrorCallback<Result<CommonNewIcBalanceV1Bean>>(activity) {
            @Override
            public boolean handleCanceled() {
                // Both loading states are cleared on cancel, so neither the per-request indicator
                // nor the dialog stays visible.
                mView.clearBalanceLoading();
                mView.dismissLoading();
                return super.handleCanceled();
            }

            @Override
            public boolean showErrorToast(int errorCode, Headers response, Result.Error error) {
                mView.clearBalanceLoading();
                return super.showErrorToast(errorCode, response, error);
            }

            // Returns false directly instead of calling the base handleResult, unlike the allergen
            // presenter; the detail is passed on as returned, even if null.
            @Override
            public boolean handleResult(int requestId, Headers response, Result<CommonNewIcBalanceV1Bean> result) {
                CommonNewIcBalanceV1Bean detail = result.getDetail();
                mView.showIcBalance(detail);
                return false;
            }

            @Override
            public void onUnhandled() {
                mView.dismissLoading();
                super.onUnhandled();
            }
        });
    }

    /**
     * Same flow as requestBalance, but keyed by student id and reporting through clearOpenLoading
     * and showOpen.
     */
    public void requestOpen(String studentId) {
        if (openCall != null && !openCall.isCanceled()) {
            openCall.cancel();
            openCall = null;
        }
        mView.showLoading("加载中...");
        openCall = ApiClients.signedApi.getOpen(studentId);
        openCall.enqueue(new ErrorCallback<Result<Open>>(activity) {
            @Override
            public boolean handleCanceled() {
                mView.clearOpenLoading();
                mView.dismissLoading();
                return super.handleCanceled();
            }

            @Override
            public boolean showErrorToast(int errorCode, Headers response, Result.Error error) {
                mView.clearOpenLoading();
                return super.showErrorToast(errorCode, response, error);
            }

            @Override
            public boolean handleResult(int requestId, Headers response, Result<Open> result) {
                Open detail = result.getDetail();
                mView.showOpen(detail);
                return false;
            }

            @Override
            public void onUnhandled() {
                mView.dismissLoading();
                super.onUnhandled();
            }
        });
    }
}
