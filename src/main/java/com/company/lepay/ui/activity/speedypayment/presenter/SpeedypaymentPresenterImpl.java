/*
 * Requests a payment order for an order number and pay type through the signed API and reports
 * back to the view. On success it calls onOrderCreated with the same payType, and on an error it
 * calls onOrderFailed. Every callback path (cancel, result, error, unhandled) hides the loading
 * indicator.
 */
package com.company.lepay.ui.activity.speedypayment.presenter;

import android.app.Activity;

import com.company.lepay.base.BasePresenter;
import com.company.lepay.api.ApiClients;
import com.company.lepay.api.ErrorCallback;
import com.company.lepay.model.entity.Result;
import com.company.lepay.ui.activity.speedypayment.contract.SpeedypaymentPresenter;
import com.company.lepay.ui.activity.speedypayment.contract.SpeedypaymentView;

import okhttp3.Headers;

import retrofit2.Call;

/**
 * 描述：Speedypayment的Presenter实现
 */

public class SpeedypaymentPresenterImpl extends BasePresenter<SpeedypaymentView> implements SpeedypaymentPresenter {

    private Call<Result<Object>> orderCall;

    /**
     * Any earlier request that is still running is cancelled first, so only the latest submit can
     * reach onOrderCreated. payType is captured by the callback and handed back unchanged.
     */
    public void requestPayOrder(Activity activity, String orderNo,int payType) {
        if (orderCall != null && !orderCall.isCanceled()) {
            orderCall.cancel();
            orderCall = null;
        }
        view.showLoading("支付中...");
        orderCall = ApiClients.signedApi.createPayOrder(orderNo, payType);
        orderCall.enqueue(new ErrorCallback<Result<Object>>(activity) {
            @Override
            public boolean handleCanceled() {
                SpeedypaymentPresenterImpl.this.view.hideLoading();
                return super.handleCanceled();
            }

            @Override
            public boolean handleResult(int code, Headers headers, Result<Object> result) {
                // onOrderCreated runs before hideLoading, so the payment is already starting while
                // the loading indicator is still visible.
                SpeedypaymentPresenterImpl.this.view.onOrderCreated(result,payType);
                SpeedypaymentPresenterImpl.this.view.hideLoading();
                return super.handleResult(code, headers, result);
            }

            @Override
            public boolean showErrorToast(int errorCode, Headers headers, Result.Error error) {
                SpeedypaymentPresenterImpl.this.view.onOrderFailed();
                SpeedypaymentPresenterImpl.this.view.hideLoading();
                return super.showErrorToast(errorCode, headers, error);
            }

            @Override
            public void onUnhandled() {
                super.onUnhandled();
                SpeedypaymentPresenterImpl.this.view.hideLoading();
            }
        });
    }
}
