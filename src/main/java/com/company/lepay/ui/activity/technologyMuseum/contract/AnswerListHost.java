/*
 * Empty host contract, typed on BaseView with AnswerListBasicView.
 */
package com.company.lepay.ui.activity.technologyMuseum.contract;

import com.company.lepay.base.BaseView;

public interface AnswerListHost extends BaseView<AnswerListBasicView> {
}
