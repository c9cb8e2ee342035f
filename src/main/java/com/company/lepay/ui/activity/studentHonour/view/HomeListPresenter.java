/*
 * Presenter type for the honour list, adding nothing beyond BaseView typed with HomeListView.
 */
package com.company.lepay.ui.activity.studentHonour.view;

import com.company.lepay.base.BaseView;

public interface HomeListPresenter extends BaseView<HomeListView> {
}
