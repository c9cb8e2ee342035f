package com.company.lepay.view;

import com.company.lepay.base.BaseView;

/**
 * 个人详细信息Presenter
 */

public interface PersonalDetailPresenter extends BaseView<PersonalDetailView> {
}
