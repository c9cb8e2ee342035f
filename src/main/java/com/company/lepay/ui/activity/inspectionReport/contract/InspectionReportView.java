/*
 * Callbacks the inspection report presenter drives: an error signal, or the list of report items
 * to show.
 */
package com.company.lepay.ui.activity.inspectionReport.contract;

import com.company.lepay.base.BaseView2;
import com.company.lepay.model.entity.inspectionReportMainItemData;

import java.util.List;

public interface InspectionReportView extends BaseView2 {

    void showError();

    void showReportItems(List<inspectionReportMainItemData> data);

}
