/*
 * Presenter contract for the inspection report screen, typed by its view; adds no methods.
 */
package com.company.lepay.ui.activity.inspectionReport.contract;

import com.company.lepay.base.BaseView;

public interface InspectionReportPresenter extends BaseView<InspectionReportView> {
}
