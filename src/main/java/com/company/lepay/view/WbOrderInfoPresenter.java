/*
 * Presenter for WbOrderInfoView that creates an order from an ArrayList of WbProductItem for the
 * selected Student, using the given Activity.
 */
package com.company.lepay.view;

import com.company.lepay.base.BaseView;
import android.app.Activity;
import com.company.lepay.model.entity.Student;
import com.company.lepay.model.entity.WbProductItem;
import java.util.ArrayList;

public interface WbOrderInfoPresenter extends BaseView<WbOrderInfoView> {
    void createOrder(ArrayList<WbProductItem> productitems, Activity activity, Student selectedStudent);
}
