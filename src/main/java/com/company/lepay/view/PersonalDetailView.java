/*
 * Personal detail view contract with one PersonalDetail result plus saved, loading, dialog hiding,
 * empty, error and retry states, each a separate no-argument call.
 */
package com.company.lepay.view;

import com.company.lepay.base.BaseView2;
import com.company.lepay.model.entity.PersonalDetail;

/**
 * 显示Presenter返回个人详细数据
 */

public interface PersonalDetailView extends BaseView2 {
    void showPersonalDetail(PersonalDetail personalDetail);

    void showDetailSaved();

    void showDetailLoading();

    void hideDetailDialog();

    void showDetailEmpty();

    void showDetailError();

    void showDetailRetry();
}
