/*
 * Callbacks for the type and publish flow: the types list and the edit detail, each with a failure
 * hook, plus success and failure hooks for publishing.
 */
package com.company.lepay.ui.activity.technologyMuseum.contract;

import com.company.lepay.base.BaseView2;
import com.company.lepay.model.entity.technologyMuseumAllTypesModel;
import com.company.lepay.model.entity.technologyMuseumEditModel;

import java.util.List;

public interface TypesView extends BaseView2 {

    void showTypes(List<technologyMuseumAllTypesModel> list);

    void onTypesLoadFailed();

    void onPublishFailed();

    void onPublishSuccess();

    void onEditDetailLoadFailed();

    void showEditDetail(technologyMuseumEditModel data);
}
