package com.company.lepay.view;

import com.company.lepay.base.BaseView;

/**
 * 获取当天检测项目和扣分值
 */
public interface DetentionItemPresenter extends BaseView<DetentionItemView> {
}
