package com.company.lepay.view;

import com.company.lepay.base.BaseView;

/**
 * 获取一个校园网站内容
 */
public interface CommentPresenter extends BaseView<CommentView> {

}
