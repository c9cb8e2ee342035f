/*
 * Callbacks a survey screen implements: show and hide progress, display a survey entity or an
 * empty state, display a list of quota entities, and a saveSurvey hook that takes a survey entity.
 */
package com.company.lepay.ui.activity.studentExperienceData.contract;

import com.company.lepay.base.BaseView2;
import com.company.lepay.model.entity.studentPhysicalExamination.CommonBodyExaminationQuotasEntity;
import com.company.lepay.model.entity.studentPhysicalExamination.ParentBodyExaminationPersonSurveyEntity;

import java.util.List;

public interface ParentSurveyView extends BaseView2 {

  void showProgress();
  void hideProgress();
  void showSurveyDetail(ParentBodyExaminationPersonSurveyEntity parentBodyExaminationPersonSurveyEntity);
  void showEmptyView();
  void showQuotas(List<CommonBodyExaminationQuotasEntity> quotases);
  void saveSurvey(ParentBodyExaminationPersonSurveyEntity parentBodyExaminationPersonSurveyEntity);
}
