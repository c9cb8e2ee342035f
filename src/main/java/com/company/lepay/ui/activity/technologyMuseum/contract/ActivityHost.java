/*
 * Host contract for the activity list: two loads of a type's list, each reporting errors through
 * the given callback, typed on BaseView with ActivityView.
 */
package com.company.lepay.ui.activity.technologyMuseum.contract;

import android.app.Activity;

import com.company.lepay.api.ErrorCallback;
import com.company.lepay.base.BaseView;

public interface ActivityHost extends BaseView<ActivityView> {

    void loadTypeList(ErrorCallback callback, Activity activity, String schoolId, String typeId, String UserId, String title, int isPast);

    void loadTypeListAlt(ErrorCallback callback, Activity activity, String schoolId, String typeId, String studentId, String keyword);
}
