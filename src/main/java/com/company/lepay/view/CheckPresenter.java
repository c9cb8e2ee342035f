package com.company.lepay.view;

import com.company.lepay.base.BaseView;

/**
 * 获取寝室签到Presenter
 */
public interface CheckPresenter extends BaseView<CheckView> {

}
