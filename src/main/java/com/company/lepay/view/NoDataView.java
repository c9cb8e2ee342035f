package com.company.lepay.view;

import com.company.lepay.base.BaseView2;

/**
 * Presenter依赖
 */
public interface NoDataView extends BaseView2 {

}
