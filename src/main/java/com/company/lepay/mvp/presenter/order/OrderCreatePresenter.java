/*
 * Builds a new order from the checked products in a list and shows the created order info in the
 * view when the server answers. The total is computed and rounded locally, the student comes from
 * the selected student or else the session, and RequestFactory assembles the request. The
 * anonymous ErrorCallback adds only the view update on success, and its other hooks defer to the
 * base class.
 */
package com.company.lepay.mvp.presenter.order;

import android.app.Activity;

import com.company.lepay.base.BasePresenter;
import com.company.lepay.api.ErrorCallback;
import com.company.lepay.api.RequestFactory;
import com.company.lepay.session.UserSession;
import com.company.lepay.model.entity.Result;
import com.company.lepay.model.entity.Student;
import com.company.lepay.model.entity.WbOrderInfo;
import com.company.lepay.model.entity.WbProductItem;
import com.company.lepay.view.WbOrderInfoPresenter;
import com.company.lepay.view.WbOrderInfoView;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Headers;

import retrofit2.Call;

public class OrderCreatePresenter extends BasePresenter<WbOrderInfoView> implements WbOrderInfoPresenter {

    private Call<Result<WbOrderInfo>> orderCreateCall = null;

    @Override
    public void createOrder(ArrayList<WbProductItem> productitems, Activity activity, Student selectedStudent) {
        List<WbProductItem> productList = new ArrayList<>();
        float price = 0.0f;
        // Only checked items enter productList and the total, and each adds price times num.
        for (int i = 0; i < productitems.size(); i++) {
            if (productitems.get(i).isCheck()) {
                productList.add(productitems.get(i));
                price += productitems.get(i).getPrice() * productitems.get(i).getNum();
            }
        }
        // Math.round returns an int that is widened back to float, and the next line divides it by
        // 100 as a float. For example, 3 × 0.125 = 0.375 becomes round(37.5) = 38, which then
        // becomes 0.38.
        price = Math.round(price * 100);
        price = price/100;

        // The session's student is the default, and a non-null selectedStudent overrides it.
        String student_id = UserSession.getInstance(activity).getStudentId();
        if (selectedStudent != null) {
            student_id = selectedStudent.getId();
        }
        orderCreateCall = RequestFactory.makeOrder(student_id, price, productList);
        orderCreateCall.enqueue(new ErrorCallback<Result<WbOrderInfo>>(activity) {
            @Override
            public boolean showErrorToast(int requestCode, Headers response, Result.Error error) {
                return super.showErrorToast(requestCode, response, error);
            }

            @Override
            public boolean handleResult(int requestCode, Headers response, Result<WbOrderInfo> result) {
                // The view receives the order detail before the base class handles the result, so
                // it is updated whatever the base method returns.
                view.showOrderInfo(result.getDetail());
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
