/*
 * Presenter contract for the questionnaire list screen, typed on MainView through BaseView.
 */
package com.company.lepay.ui.activity.questionnaire.contract;

import com.company.lepay.base.BaseView;

public interface MainPresenter extends BaseView<MainView> {
}
