/*
 * Marker contract for the homework detail presenter, parameterized by HomeworkDetailView through
 * BaseView.
 */
package com.company.lepay.ui.activity.homework.contract;

import com.company.lepay.base.BaseView;

public interface HomeworkDetailPresenter extends BaseView<HomeworkDetailView> {
}
