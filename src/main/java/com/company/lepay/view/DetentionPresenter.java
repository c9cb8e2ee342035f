package com.company.lepay.view;

import com.company.lepay.base.BaseView;

/**
 * 获取某天具体扣分值
 */
public interface DetentionPresenter extends BaseView<DetentionView> {
}
