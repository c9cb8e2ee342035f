/*
 * Receives the report strings to list, or a call saying there are none.
 */
package com.company.lepay.ui.activity.studentExperienceData.contract;

import com.company.lepay.base.BaseView2;

import java.util.List;

public interface ReportListView extends BaseView2 {

  void showReports(List<String> reports);
  void showEmptyReports();
}
