/*
 * Presenter contract for the questionnaire detail screen, typed on DetailView through BaseView.
 */
package com.company.lepay.ui.activity.questionnaire.contract;

import com.company.lepay.base.BaseView;

public interface DetailPresenter extends BaseView<DetailView> {
}
