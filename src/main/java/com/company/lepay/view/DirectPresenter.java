package com.company.lepay.view;

import com.company.lepay.base.BaseView;

/**
 * 获取Direct信息Presenter
 */

public interface DirectPresenter extends BaseView<DirectView> {

}
