/*
 * Host contract for searching resources by title within a school and type, with errors reported
 * through the callback.
 */
package com.company.lepay.ui.activity.technologyMuseum.contract;

import android.app.Activity;

import com.company.lepay.api.ErrorCallback;
import com.company.lepay.base.BaseView;

public interface CollectHost extends BaseView<CollectView> {

    void searchResources(ErrorCallback callback, Activity activity, String title, String schoolId, int typeId, int isLastPage);
}
