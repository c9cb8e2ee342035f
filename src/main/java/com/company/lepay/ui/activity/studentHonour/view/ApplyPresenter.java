package com.company.lepay.ui.activity.studentHonour.view;

import com.company.lepay.base.BaseView;

/**
 * Declares no members of its own; everything comes from BaseView typed with ApplyView.
 */
public interface ApplyPresenter extends BaseView<ApplyView> {
}
