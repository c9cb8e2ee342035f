package com.company.lepay.view;

import com.company.lepay.base.BaseView;

/**
 * 获取课程表Presenter
 */

public interface ScheduleTotalPresenter extends BaseView<ScheduleTotalView> {

}
