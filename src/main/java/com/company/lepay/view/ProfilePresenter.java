package com.company.lepay.view;

import com.company.lepay.base.BaseView;

/**
 * 获取配置文件并设置
 */
public interface ProfilePresenter extends BaseView<SimpleView> {

}
