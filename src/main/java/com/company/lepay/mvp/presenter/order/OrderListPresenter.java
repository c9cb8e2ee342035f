/*
 * Serves a list of orders: pages of order items go to a caller-supplied callback, and confirm,
 * refund and status actions on one item report back through the view. getOrderItems wraps the
 * caller's ErrorCallback in one that forwards every overridden hook to it and stamps the items
 * with their arrival time on the way. The three action methods share orderActionCall, so the field
 * holds only the most recent action request, and none of them cancels an earlier one.
 */
package com.company.lepay.mvp.presenter.order;

import android.app.Activity;

import com.company.lepay.base.BasePresenter;
import com.company.lepay.api.ApiClients;
import com.company.lepay.api.ErrorCallback;
import com.company.lepay.model.entity.Result;
import com.company.lepay.model.entity.WbOrderItem;
import com.company.lepay.view.WbOrderPresenter;
import com.company.lepay.view.WbOrderView;

import java.util.List;

import okhttp3.Headers;

import retrofit2.Call;

public class OrderListPresenter extends BasePresenter<WbOrderView> implements WbOrderPresenter {
    public Call<Result<List<WbOrderItem>>> orderItemsCall = null;
    /**
     * Shared by confirmOrder, refundOrder and checkOrderStatus, and each assignment replaces the
     * previous reference.
     */
    public Call<Result<String>> orderActionCall = null;

    @Override
    public void getOrderItems(int id, int num, final ErrorCallback errorCallback, Activity activity) {
        // Passes a fixed 20 and the string "-1" in the last two argument positions, where other
        // presenters pass a student id.
        orderItemsCall = ApiClients.signedApi.orderItems(id, num, 20, "-1");
        // The wrapper makes the caller's callback see items that are already stamped. Each
        // overridden hook returns the caller's answer without calling super.
        orderItemsCall.enqueue(new ErrorCallback<Result<List<WbOrderItem>>>(activity) {
            @Override
            public boolean showLoginExpiredDialog(int requestCode, Headers response, Result.Error error) {
                return errorCallback.showLoginExpiredDialog(requestCode, response, error);
            }

            @Override
            public boolean showErrorToast(int requestCode, Headers response, Result.Error error) {
                return errorCallback.showErrorToast(requestCode, response, error);
            }

            @Override
            public boolean handleResult(int requestCode, Headers response, Result<List<WbOrderItem>> result) {
                // Stamp each item with the time the response arrived
                if (result.getDetail() != null && result.getDetail().size() > 0) {
                    List<WbOrderItem> orderItems = result.getDetail();
                    for (int i = 0; i < orderItems.size(); i++) {
                        orderItems.get(i).setRequestOkTime(System.currentTimeMillis());
                    }
                    // setDetail stores the same list the loop just stamped, so the result passed
                    // on carries those times.
                    result.setDetail(orderItems);
                    return errorCallback.handleResult(requestCode, response, result);
                } else {
                    return errorCallback.handleResult(requestCode, response, result);
                }
            }

            @Override
            public boolean handleCanceled() {
                return errorCallback.handleCanceled();
            }

            @Override
            public void onUnhandled() {
                errorCallback.onUnhandled();
            }

            @Override
            public boolean handleFailure(Throwable t, Result.Error error) {
                return errorCallback.handleFailure(t, error);
            }
        });
    }

    @Override
    public void confirmOrder(WbOrderItem item, Activity activity) {
        // Starting a confirm replaces any refund or status call held in the shared field.
        orderActionCall = ApiClients.signedApi.confirmOrder(item.getOrderId());
        orderActionCall.enqueue(new ErrorCallback<Result<String>>(activity) {
            @Override
            public boolean showErrorToast(int requestCode, Headers response, Result.Error error) {
                return super.showErrorToast(requestCode, response, error);
            }

            @Override
            public boolean handleResult(int requestCode, Headers response, Result<String> result) {
                // On success the item is handed to showOrderCancelled, and the server's string
                // reply is not used.
                view.showOrderCancelled(item);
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

    @Override
    public void refundOrder(WbOrderItem item, Activity activity) {
        orderActionCall = ApiClients.signedApi.refundOrder(item.getOrderId());
        // The loading text is shown before enqueue and is hidden only in onUnhandled. Success
        // calls showOrderPaid with the item.
        view.showLoading("申请退款中...");
        orderActionCall.enqueue(new ErrorCallback<Result<String>>(activity) {
            @Override
            public boolean showErrorToast(int requestCode, Headers response, Result.Error error) {
                return super.showErrorToast(requestCode, response, error);
            }

            @Override
            public boolean handleResult(int requestCode, Headers response, Result<String> result) {
                view.showOrderPaid(item);
                return super.handleResult(requestCode, response, result);
            }

            @Override
            public void onUnhandled() {
                super.onUnhandled();
                view.hideLoading();
            }

            @Override
            public boolean handleFailure(Throwable t, Result.Error error) {
                return super.handleFailure(t, error);
            }
        });
    }

    @Override
    public void checkOrderStatus(WbOrderItem item, Activity activity) {
        // checkOrderStatus reuses orderActionCall, so starting it replaces the reference to a
        // confirm or refund still in flight.
        orderActionCall = ApiClients.signedApi.orderStatus(item.getOrderId());
        orderActionCall.enqueue(new ErrorCallback<Result<String>>(activity) {
            @Override
            public boolean showErrorToast(int requestCode, Headers response, Result.Error error) {
                return super.showErrorToast(requestCode, response, error);
            }

            @Override
            public boolean handleResult(int requestCode, Headers response, Result<String> result) {
                // The view receives the given item, and nothing from the status reply is copied
                // into it here.
                view.showOrderItem(item);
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
