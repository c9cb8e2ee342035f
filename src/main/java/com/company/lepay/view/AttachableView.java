package com.company.lepay.view;

import com.company.lepay.base.BaseView2;

/**
 * 充值业务Presenter依赖
 */
public interface AttachableView extends BaseView2 {

}
