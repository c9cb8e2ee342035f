/*
 * Callbacks for the special-apply form screen: the loading state, the loaded detail model, submit
 * success and an empty result.
 */
package com.company.lepay.ui.activity.childSpecialApply.contract;

import com.company.lepay.base.BaseView2;
import com.company.lepay.model.entity.specialApply.SpecialDetailModel;

public interface SpecialView extends BaseView2 {
    void showLoading();
    void showDetail(SpecialDetailModel detailModel);
    void showSubmitSuccess();
    void showEmpty();
}
