/*
 * Marker contract for the homework list presenter, parameterized by HomeworkListView through
 * BaseView.
 */
package com.company.lepay.ui.activity.homework.contract;

import com.company.lepay.base.BaseView;

public interface HomeworkListPresenter extends BaseView<HomeworkListView> {
}
