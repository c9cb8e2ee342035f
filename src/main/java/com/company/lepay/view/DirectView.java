/*
 * View contract for DirectBean lists, with show and append variants, a clear call, and a call that
 * ends the loading state.
 */
package com.company.lepay.view;

import com.company.lepay.base.BaseView2;
import com.company.lepay.model.entity.DirectBean;

import java.util.List;

/**
 * 直接显示的View(不需要用户操作，或者简单点击)
 */
public interface DirectView extends BaseView2 {
    void showDirectList(List<DirectBean> directBeanList);
    void appendDirectList(List<DirectBean> directBeanList);
    void clearDirect();
    void hideDirectLoading();
}
