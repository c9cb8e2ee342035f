package com.company.lepay.view;

import com.company.lepay.base.BaseView;

/**
 * 显示CampusWeb
 */

public interface WebIndexPresenter extends BaseView<LoadingView> {
}
