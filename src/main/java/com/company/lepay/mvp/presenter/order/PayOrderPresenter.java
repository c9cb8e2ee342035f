/*
 * Requests payment data for an order with a chosen pay type and passes it, together with that pay
 * type, to the view. A loading indicator is shown before the request, and a still-live earlier
 * request is canceled first so that only one payment request is outstanding. The callback adds
 * view updates to the base ErrorCallback: a pay message for one error code, the payment result on
 * success, and hiding the loader in onUnhandled.
 */
package com.company.lepay.mvp.presenter.order;

import android.app.Activity;

import com.company.lepay.base.BasePresenter;
import com.company.lepay.api.ApiClients;
import com.company.lepay.api.ErrorCallback;
import com.company.lepay.model.entity.PayOrderInfo;
import com.company.lepay.model.entity.Result;
import com.company.lepay.view.PayPresenter;
import com.company.lepay.view.PayView;

import okhttp3.Headers;

import retrofit2.Call;

public class PayOrderPresenter extends BasePresenter<PayView> implements PayPresenter {
    public Call<Result<PayOrderInfo>> payOrderCall = null;

    @Override
    public void getPayOrder(String orderNo, final int payType, Activity activity) {
        // Canceling the earlier request keeps two payment replies from both reaching
        // showPayResult.
        if (payOrderCall != null && !payOrderCall.isCanceled()) {
            payOrderCall.cancel();
            payOrderCall = null;
        }
        view.showLoading("加载中...");
        payOrderCall = ApiClients.signedApi.payOrder(orderNo, payType);
        payOrderCall.enqueue(new ErrorCallback<Result<PayOrderInfo>>(activity) {
            @Override
            public boolean showLoginExpiredDialog(int requestCode, Headers response, Result.Error error) {
                return super.showLoginExpiredDialog(requestCode, response, error);
            }

            @Override
            public boolean showErrorToast(int requestCode, Headers response, Result.Error error) {
                // Only requestCode -9999 shows the server's message through the view. The base
                // toast handling below runs for every code, this one included.
                if (-9999 == requestCode) {
                    view.showPayMessage(error.getErrorMessage());
                }
                return super.showErrorToast(requestCode, response, error);
            }

            @Override
            public boolean handleFailure(Throwable t, Result.Error error) {
                return super.handleFailure(t, error);
            }

            @Override
            public boolean handleCanceled() {
                return super.handleCanceled();
            }

            @Override
            public boolean handleResult(int requestCode, Headers response, Result<PayOrderInfo> result) {
                // payType is the final parameter captured by this callback, so the view is told
                // which pay type the reply belongs to.
                view.showPayResult(result.getDetail(), payType);
                return super.handleResult(requestCode, response, result);
            }

            @Override
            public void onUnhandled() {
                // hideLoading runs before the base onUnhandled.
                view.hideLoading();
                super.onUnhandled();
            }
        });
    }
}
