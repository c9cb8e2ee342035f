package com.company.lepay.mvp.view;

import com.company.lepay.base.BaseView;
import com.company.lepay.view.ScheduleTotalView;

/**
 * Presenter side of the schedule totals screen, tied to ScheduleTotalView.
 */
public interface ScheduleTotalPresenter extends BaseView<ScheduleTotalView> {
}
