/*
 * Shows whatever web page it is given in BaseH5Activity's WebView. url and title both come from
 * readArguments. initWidget titles the toolbar from title, or 详情 when title is empty, and
 * onViewReady loads url.
 */
package com.company.lepay.ui.activity.chooseCourse;

import android.os.Bundle;
import android.text.TextUtils;

import com.company.lepay.base.BaseH5Activity;
import com.company.lepay.mvp.contract.H5View;
import com.company.lepay.mvp.presenter.H5Presenter;

public class H5DetailActivity extends BaseH5Activity<H5Presenter> implements H5View {

    private String url = "";
    private String title = "";

    @Override
    protected void onViewReady() {
        super.onViewReady();
        webView.loadUrl(url);
    }

    @Override
    protected void createPresenter() {
        presenter = new H5Presenter();
    }

    @Override
    protected boolean readArguments(Bundle arguments) {
        // With the default "", a missing url extra makes onViewReady load an empty URL, and a
        // missing title falls back to 详情.
        url = arguments.getString("url", "");
        title = arguments.getString("title", "");
        return super.readArguments(arguments);
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        toolbar.setTitleText(TextUtils.isEmpty(title) ? "详情" : title);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
