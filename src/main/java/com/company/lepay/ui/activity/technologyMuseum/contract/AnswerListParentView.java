/*
 * Empty contract typed on BaseView with AnswerListView; declares no methods of its own.
 */
package com.company.lepay.ui.activity.technologyMuseum.contract;

import com.company.lepay.base.BaseView;

public interface AnswerListParentView extends BaseView<AnswerListView> {
}
