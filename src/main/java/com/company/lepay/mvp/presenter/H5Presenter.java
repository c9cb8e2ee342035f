package com.company.lepay.mvp.presenter;

import com.company.lepay.base.BasePresenter;
import com.company.lepay.mvp.contract.H5View;

/**
 * Presenter of the web-page screens: the pages talk to their own server, so it only holds the
 * view.
 */
public class H5Presenter extends BasePresenter<H5View> {
}
