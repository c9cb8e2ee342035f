/*
 * Shows a web page in the base H5 screen's WebView, with a title taken from the arguments.
 * readArguments stores url and title from the launch bundle. initWidget puts the title on the
 * title bar, or "详情" ("Details") when it is empty. onViewReady loads the url.
 */
package com.company.lepay.ui.activity.common;

import android.os.Bundle;
import android.text.TextUtils;

import com.company.lepay.base.BaseH5Activity;
import com.company.lepay.presenter.CampusPresenter;
import com.company.lepay.view.PlainView;

public class H5DetailActivity extends BaseH5Activity<CampusPresenter> implements PlainView {

    private String url = "";
    private String title = "";

    @Override
    protected void onViewReady() {
        super.onViewReady();
        // url remains "" unless readArguments ran before this point.
        webView.loadUrl(url);
    }

    @Override
    protected void createPresenter() {
        presenter = new CampusPresenter();
    }


    @Override
    protected boolean readArguments(Bundle argumentns) {
        url = argumentns.getString("url", "");
        title = argumentns.getString("title", "");
        return super.readArguments(argumentns);
    }


    @Override
    protected void initWidget() {
        super.initWidget();

        titleBar.setTitleText(TextUtils.isEmpty(title) ? "详情" : title);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

}
