/*
 * Callbacks ApplyPresenterImpl calls: load failure, loaded page data, submit success and hiding
 * submit loading; progress calls come from BaseView2.
 */
package com.company.lepay.ui.activity.studentHonour.view;

import com.company.lepay.base.BaseView2;
import com.company.lepay.model.entity.studentHonourApplyPageDataModel;

public interface ApplyView extends BaseView2 {


    void showLoadError();

    void showApplyDetail(studentHonourApplyPageDataModel applyPage);

    void onSubmitSuccess();

    void hideSubmitLoading();
    
}
