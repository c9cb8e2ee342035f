/*
 * Screen that hosts a web page from the configured H5 base URL inside the shared H5 activity base.
 * It sets a title and a right-hand refresh action, loads the list route once the view is ready,
 * and on refresh asks the loaded page to reload itself through JavaScript.
 */
package com.company.lepay.ui.activity.delay;

import android.os.Bundle;

import com.company.lepay.R;
import com.company.lepay.base.BaseH5Activity;
import com.company.lepay.api.UrlConfig;
import com.company.lepay.presenter.CampusPresenter;
import com.company.lepay.view.PlainView;

public class ChooseDelayCourseH5Activity extends BaseH5Activity<CampusPresenter> implements PlainView {

    @Override
    protected boolean initArgs(Bundle savedInstanceState) {
        getIntent();
        return super.initArgs(savedInstanceState);
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        this.titleBar.setTitleText("\u5ef6\u65f6\u9009\u8bfe");
        this.titleBar.setNormalRightText(R.string.common_refresh);
        this.titleBar.setRightShowType(1);
    }

    @Override
    protected void initPresenter() {
        presenter = new CampusPresenter();
    }

    @Override
    protected void onViewReady() {
        super.onViewReady();
        // The hash fragment selects the list route inside the page under the configured base URL.
        webView.loadUrl(UrlConfig.defaultHtml5Url + "elective-delay-service/index.html#/list");
    }

    // Reloads the page content through its JavaScript refresh hook
    @Override
    protected void onRightClick() {
        super.onRightClick();
        // This only works if the loaded page defines a global refresh function.
        webView.loadUrl("javascript:refresh()");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
