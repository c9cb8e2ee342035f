/*
 * Callbacks through which the presenter reports a loaded title list, load failures, and the
 * outcome of a save.
 */
package com.company.lepay.ui.activity.homePageSettings.contract;

import com.company.lepay.model.entity.MainTitleModel;

import java.util.List;

import com.company.lepay.base.BaseView2;

public interface MainTitleView extends BaseView2 {
    void onLoadError();
    void showMainTitles(List<MainTitleModel> titles);
    void onSaveSuccess();
    void onSaveError();
}
