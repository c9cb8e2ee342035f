package com.company.lepay.mvp.view;

import com.company.lepay.base.BaseView;
import com.company.lepay.view.PersonalDetailView;

/**
 * Presenter side of the personal detail screen, tied to PersonalDetailView.
 */
public interface PersonalDetailPresenter extends BaseView<PersonalDetailView> {
}
