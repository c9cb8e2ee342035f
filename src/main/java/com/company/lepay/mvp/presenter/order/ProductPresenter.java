/*
 * Each method builds one signed API request, stores it in a public field and enqueues the caller's
 * ErrorCallback unchanged, so all response handling lives with the caller. No method cancels an
 * earlier call, and a new call only replaces the stored reference.
 */
package com.company.lepay.mvp.presenter.order;

import android.app.Activity;

import com.company.lepay.base.BasePresenter;
import com.company.lepay.api.ApiClients;
import com.company.lepay.api.ErrorCallback;
import com.company.lepay.model.entity.Result;
import com.company.lepay.model.entity.WbOrderItem;
import com.company.lepay.model.entity.WbProductItem;
import com.company.lepay.view.PresenterHolder;
import com.company.lepay.view.ReadyView;

import java.util.List;

import retrofit2.Call;

public class ProductPresenter extends BasePresenter<ReadyView> implements PresenterHolder {
    public Call<Result<List<WbProductItem>>> productListCall = null;
    public Call<Result<List<WbOrderItem>>> orderItemsCall = null;
    public Call<Result<String>> orderStatusCall = null;

    @Override
    public void getProductList(int num, ErrorCallback errorCallback, Activity activity, String classId) {
        // classId comes first and a fixed 20 last, with num passed as given.
        productListCall = ApiClients.signedApi.productListPage(classId, num, 20);
        productListCall.enqueue(errorCallback);
    }

    @Override
    public void getOrderItems(String student_id, int id, int num, ErrorCallback errorCallback, Activity activity) {
        // Same orderItems request shape as the order list, with a fixed 20 and the caller's
        // student id in place of "-1".
        orderItemsCall = ApiClients.signedApi.orderItems(id, num, 20, student_id);
        orderItemsCall.enqueue(errorCallback);
    }

    @Override
    public void getOrderStatus(WbOrderItem item, Activity activity, ErrorCallback errorCallback) {
        // The status request uses only the item's order id, and errorCallback receives the reply
        // as is.
        orderStatusCall = ApiClients.signedApi.orderStatus(item.getOrderId());
        orderStatusCall.enqueue(errorCallback);
    }
}
