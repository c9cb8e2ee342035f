/*
 * Declares the card and product order operations for one student. Results come back through the
 * ErrorCallback argument, not through return values.
 */
package com.company.lepay.c.a.relation;

import com.company.lepay.base.BaseView;
import android.app.Activity;
import com.company.lepay.api.ErrorCallback;
import com.company.lepay.model.entity.Result;
import com.company.lepay.model.entity.DirectBean;
import com.company.lepay.model.entity.WbOrderInfo;
import com.company.lepay.model.entity.WbOrderItem;
import com.company.lepay.model.entity.WbProductItem;
import com.company.lepay.model.entity.delay.CardManageDetail;
import java.util.List;

/**
 * The card order requests, on top of BaseView typed with RelationBaseView.
 */
public interface RelationListView extends BaseView<RelationBaseView> {
    void getCardManageDetail(String studentId, ErrorCallback<Result<CardManageDetail>> errorCallback);
    void getProductList(String studentId, ErrorCallback<Result<List<WbProductItem>>> errorCallback);
    /**
     * One order request carries a payment type, a remark, the chosen products and a list of
     * DirectBean entries.
     */
    void createOrder(String studentId, int payType, String remark, List<WbProductItem> productList, List<DirectBean> directBeanList, ErrorCallback<Result<WbOrderInfo>> errorCallback);
    /**
     * This method and refundOrder take a raw ErrorCallback and an Activity, unlike the typed
     * callbacks above.
     */
    void getOrderItems(String student_id, int id, int num, ErrorCallback errorCallback, Activity activity);
    void refundOrder(WbOrderItem orderItem, Activity activity, ErrorCallback errorCallback);
}
