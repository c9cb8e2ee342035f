/*
 * View contract for the questionnaire list screen, adding nothing beyond BaseView2.
 */
package com.company.lepay.ui.activity.questionnaire.contract;

import com.company.lepay.base.BaseView2;

public interface MainView extends BaseView2 {
}
