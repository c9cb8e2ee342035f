/*
 * Sends card-management, product, payment-result, order, order-list and status requests for a
 * student through the API clients and hands each response straight to the caller's ErrorCallback.
 * Every method follows the same pattern: it cancels the call still stored in its own field if that
 * call has not been canceled, then stores and enqueues the new one, so only the latest request of
 * each kind stays live. createOrder is the only method that does work of its own, totalling the
 * checked products before it builds the order request.
 */
package com.company.lepay.mvp.presenter.card;

import android.app.Activity;

import com.company.lepay.base.BasePresenter;
import com.company.lepay.api.ApiClients;
import com.company.lepay.api.ErrorCallback;
import com.company.lepay.api.RequestFactory;
import com.company.lepay.model.entity.DirectBean;
import com.company.lepay.model.entity.Result;
import com.company.lepay.model.entity.WbOrderInfo;
import com.company.lepay.model.entity.WbOrderItem;
import com.company.lepay.model.entity.WbProductItem;
import com.company.lepay.model.entity.delay.CardManageDetail;
import com.company.lepay.c.a.relation.RelationBaseView;
import com.company.lepay.c.a.relation.RelationListView;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

public class CardOrderPresenter extends BasePresenter<RelationBaseView> implements RelationListView {
    private Call<Result<CardManageDetail>> cardManageCall;
    private Call<Result<List<WbProductItem>>> productListCall;
    private Call<Result<String>> resultCall;
    private Call<Result<WbOrderInfo>> orderCall;

    public Call<Result<List<WbOrderItem>>> orderItemsCall = null;
    public Call<Result<String>> refundCall = null;

    @Override
    public void getCardManageDetail(String studentId, ErrorCallback<Result<CardManageDetail>> errorCallback) {
        // Canceling the earlier lookup first keeps a slow reply to an older request from arriving
        // as a normal result after a newer request has started.
        if (cardManageCall != null && !cardManageCall.isCanceled()) {
            cardManageCall.cancel();
            cardManageCall = null;
        }
        cardManageCall = ApiClients.signedApi.cardManageDetail(studentId);
        cardManageCall.enqueue(errorCallback);
    }

    @Override
    public void getProductList(String studentId, ErrorCallback<Result<List<WbProductItem>>> errorCallback) {
        if (productListCall != null && !productListCall.isCanceled()) {
            productListCall.cancel();
            productListCall = null;
        }
        productListCall = ApiClients.signedApi.productList(studentId);
        productListCall.enqueue(errorCallback);
    }

    public void getPayResult(String studentId, String recordNo, ErrorCallback<Result<String>> errorCallback) {
        if (resultCall != null && !resultCall.isCanceled()) {
            resultCall.cancel();
            resultCall = null;
        }
        resultCall = ApiClients.signedApi.payResult(studentId, recordNo);
        resultCall.enqueue(errorCallback);
    }

    @Override
    public void createOrder(String studentId, int payType, String remark, List<WbProductItem> productList, List<DirectBean> directBeanList, ErrorCallback<Result<WbOrderInfo>> errorCallback) {
        if (orderCall != null && !orderCall.isCanceled()) {
            orderCall.cancel();
            orderCall = null;
        }

        // Only checked products count towards the price
        float price = 0.0f;
        // Builds the subset sent with the order while summing price times num for each checked
        // item. With nothing checked the price stays 0 and the list is empty, and the request is
        // still sent.
        List<WbProductItem> checkedList = new ArrayList<>();
        for (int i = 0; i < productList.size(); i++) {
            if (productList.get(i).isCheck()) {
                checkedList.add(productList.get(i));
                price += productList.get(i).getPrice() * productList.get(i).getNum();
            }
        }
        // Rounds to two decimals: 2 × 1.10 + 1 × 3.333 = 5.533 becomes Math.round(553.3) = 553,
        // then 553 / 100f = 5.53. The float divisor matters, since integer division would drop the
        // cents.
        price = Math.round(price * 100) / 100f;

        // The order carries only the checked items, the rounded total, the pay type, the remark
        // and directBeanList, and RequestFactory builds it rather than the signed API interface.
        orderCall = RequestFactory.makeOrderWithType(studentId, price, payType, remark, directBeanList, checkedList);
        orderCall.enqueue(errorCallback);
    }

    @Override
    public void getOrderItems(String student_id, int id, int num, ErrorCallback errorCallback, Activity activity) {
        if (orderItemsCall != null && !orderItemsCall.isCanceled()) {
            orderItemsCall.cancel();
            orderItemsCall = null;
        }
        // id and num pass through unchanged, with a fixed 10 as the third argument, where the
        // other presenters pass 20.
        orderItemsCall = ApiClients.signedApi.orderItems(id, num, 10, student_id);
        orderItemsCall.enqueue(errorCallback);
    }

    @Override
    public void refundOrder(WbOrderItem orderItem, Activity activity, ErrorCallback errorCallback) {
        if (refundCall != null && !refundCall.isCanceled()) {
            refundCall.cancel();
            refundCall = null;
        }
        // This sends the order-status request for the item's order id, and its outcome reaches the
        // caller only through errorCallback.
        refundCall = ApiClients.signedApi.orderStatus(orderItem.getOrderId());
        refundCall.enqueue(errorCallback);
    }
}
