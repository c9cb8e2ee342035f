/*
 * Callbacks for an examination detail screen: one receives the loaded detail bean, the other
 * reports that there is none.
 */
package com.company.lepay.ui.activity.studentExperienceData.contract;

import com.company.lepay.base.BaseView2;
import com.company.lepay.model.entity.studentPhysicalExamination.ParentBodyExaminationDetailBean;

public interface DetailView extends BaseView2 {

  void showDetail(ParentBodyExaminationDetailBean parentBodyExaminationDetailBean);
  void showDetailEmpty();
}
