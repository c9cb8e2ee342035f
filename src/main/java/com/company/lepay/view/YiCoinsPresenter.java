package com.company.lepay.view;

import com.company.lepay.base.BaseView;

/**
 * 获取YiCoin
 */
public interface YiCoinsPresenter extends BaseView<YiCoinsView> {
}
