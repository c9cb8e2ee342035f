/*
 * Presenter for DetentionItemView that loads one student's items by page and size, with the
 * SwipeRefreshLayout passed in on each call.
 */
package com.company.lepay.view;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.company.lepay.base.BaseView;

/**
 * 获取当天检测项目和扣分值
 */
public interface DetentionItemPresenter extends BaseView<DetentionItemView> {
    void loadDetentions(String studentId, SwipeRefreshLayout refreshLayout, int page, int size);
}
