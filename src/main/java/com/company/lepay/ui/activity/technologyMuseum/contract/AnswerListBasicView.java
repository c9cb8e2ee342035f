/*
 * View that can show only an error state or an empty state.
 */
package com.company.lepay.ui.activity.technologyMuseum.contract;

import com.company.lepay.base.BaseView2;

public interface AnswerListBasicView extends BaseView2 {

    void showError();

    void showEmpty();

}
