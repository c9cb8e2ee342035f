/*
 * Callbacks for the resource list: end of load-more, a collect cancelled for a given resource, and
 * the all-types list or its load failure.
 */
package com.company.lepay.ui.activity.technologyMuseum.contract;

import com.company.lepay.base.BaseView2;
import com.company.lepay.model.entity.technologyMuseumAllTypesModel;
import com.company.lepay.model.entity.technologyMuseumResourceListModel;

import java.util.List;

public interface ResourceListView extends BaseView2 {

    void finishLoadMore();

    void onCollectCancelled(technologyMuseumResourceListModel resource);

    void onTypesLoadFailed();

    void showTypes(List<technologyMuseumAllTypesModel> types);

}
