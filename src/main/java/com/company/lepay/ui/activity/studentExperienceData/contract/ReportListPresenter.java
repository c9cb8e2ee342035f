/*
 * Declares no members beyond those of BaseView typed with ReportListView.
 */
package com.company.lepay.ui.activity.studentExperienceData.contract;

import com.company.lepay.base.BaseView;

public interface ReportListPresenter extends BaseView<ReportListView> {
}
