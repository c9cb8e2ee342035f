/*
 * Loads one order's detail and checks the status of a single order item, pushing the results into
 * the view. Each method stores its call in a public field and enqueues an anonymous ErrorCallback
 * whose hooks defer to the base class. The callbacks add only view updates: the detail or the item
 * on success, and the view's onFinish when the detail request reaches onUnhandled.
 */
package com.company.lepay.mvp.presenter.order;

import android.app.Activity;

import com.company.lepay.base.BasePresenter;
import com.company.lepay.api.ApiClients;
import com.company.lepay.api.ErrorCallback;
import com.company.lepay.model.entity.Result;
import com.company.lepay.model.entity.WbOrderDetail;
import com.company.lepay.model.entity.WbOrderItem;
import com.company.lepay.view.WbOrderDetailPresenter;
import com.company.lepay.view.WbOrderDetailView;

import okhttp3.Headers;

import retrofit2.Call;

public class OrderDetailPresenter extends BasePresenter<WbOrderDetailView> implements WbOrderDetailPresenter {
    public Call<Result<WbOrderDetail>> orderDetailCall = null;
    public Call<Result<String>> orderStatusCall = null;

    @Override
    public void getOrderDetail(int orderId, Activity activity) {
        orderDetailCall = ApiClients.signedApi.orderDetail(orderId);
        orderDetailCall.enqueue(new ErrorCallback<Result<WbOrderDetail>>(activity) {
            @Override
            public boolean showLoginExpiredDialog(int requestCode, Headers response, Result.Error error) {
                return super.showLoginExpiredDialog(requestCode, response, error);
            }

            @Override
            public boolean showErrorToast(int requestCode, Headers response, Result.Error error) {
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
            public void onUnhandled() {
                super.onUnhandled();
                // onFinish is called only after the base class's onUnhandled has run.
                view.onFinish();
            }

            @Override
            public boolean handleResult(int requestCode, Headers response, Result<WbOrderDetail> result) {
                // The view gets the detail ahead of the base handling, whatever the base method
                // returns.
                view.showOrderDetail(result.getDetail());
                return super.handleResult(requestCode, response, result);
            }
        });
    }

    @Override
    public void getOrderStatus(final WbOrderItem item, Activity activity) {
        orderStatusCall = ApiClients.signedApi.orderStatus(item.getOrderId());
        orderStatusCall.enqueue(new ErrorCallback<Result<String>>(activity) {
            @Override
            public boolean showErrorToast(int requestCode, Headers response, Result.Error error) {
                return super.showErrorToast(requestCode, response, error);
            }

            @Override
            public boolean handleResult(int requestCode, Headers response, Result<String> result) {
                // The reply's string is not passed on. The view is given the caller's item, which
                // is declared final so this callback can read it.
                view.showOrderItemDetail(item);
                return super.handleResult(requestCode, response, result);
            }

            @Override
            public void onUnhandled() {
                super.onUnhandled();
            }

            @Override
            public boolean handleFailure(Throwable t, Result.Error error) {
                return super.handleFailure(t, error);
            }
        });
    }
}
