/*
 * Host contract for the resource list: two paged list loads with the same arguments, a load of all
 * types for a school, and a save of a resource for a user that also receives the list model it
 * came from.
 */
package com.company.lepay.ui.activity.technologyMuseum.contract;

import android.app.Activity;

import com.company.lepay.api.ErrorCallback;
import com.company.lepay.model.entity.technologyMuseumResourceListModel;
import com.company.lepay.base.BaseView;

public interface ResourceListHost extends BaseView<ResourceListView> {

    void loadResourceList(ErrorCallback callback, Activity activity, String schoolId, String typeId, String subjectId, int index);

    void loadResourceListSecondary(ErrorCallback callback, Activity activity, String schoolId, String typeId, String subjectId, int index);

    void loadAllTypes(Activity activity, String schoolId);

    void saveResource(Activity activity, String schoolId, String userId, String resourceId, technologyMuseumResourceListModel model);
}
