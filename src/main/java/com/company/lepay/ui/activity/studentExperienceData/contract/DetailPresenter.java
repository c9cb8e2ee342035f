/*
 * Declares nothing of its own; its members come from BaseView typed with DetailView.
 */
package com.company.lepay.ui.activity.studentExperienceData.contract;

import com.company.lepay.base.BaseView;

public interface DetailPresenter extends BaseView<DetailView> {


}
