/*
 * Adds no members; all of them come from BaseView typed with ParentSurveyView.
 */
package com.company.lepay.ui.activity.studentExperienceData.contract;

import com.company.lepay.base.BaseView;

public interface ParentSurveyPresenter extends BaseView<ParentSurveyView> {
}
