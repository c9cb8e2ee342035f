package com.company.lepay.mvp.contract;

import com.company.lepay.base.BaseView2;

/**
 * View of the web-page screens that H5Presenter serves.
 */
public interface H5View extends BaseView2 {
}
