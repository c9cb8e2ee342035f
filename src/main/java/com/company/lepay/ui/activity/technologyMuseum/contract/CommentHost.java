/*
 * Empty host contract typed on BaseView with CommentView.
 */
package com.company.lepay.ui.activity.technologyMuseum.contract;

import com.company.lepay.base.BaseView;

public interface CommentHost extends BaseView<CommentView> {
}
