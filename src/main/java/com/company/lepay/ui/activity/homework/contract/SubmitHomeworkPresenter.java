/*
 * Marker contract for the submit homework presenter, parameterized by SubmitHomeworkView through
 * BaseView.
 */
package com.company.lepay.ui.activity.homework.contract;

import com.company.lepay.base.BaseView;

public interface SubmitHomeworkPresenter extends BaseView<SubmitHomeworkView> {
}
