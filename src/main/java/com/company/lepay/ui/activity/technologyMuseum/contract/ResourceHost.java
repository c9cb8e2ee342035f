/*
 * Host contract with one call: load the home list for a school, with errors going to the callback.
 */
package com.company.lepay.ui.activity.technologyMuseum.contract;

import android.app.Activity;

import com.company.lepay.api.ErrorCallback;
import com.company.lepay.base.BaseView;

public interface ResourceHost extends BaseView<ResourceView> {

    void loadHomeList(ErrorCallback callback, Activity activity, String schoolId);
}
