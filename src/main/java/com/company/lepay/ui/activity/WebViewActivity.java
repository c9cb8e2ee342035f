/*
 * readArguments fills the three fields, initWidget builds the title bar from them, and onViewReady
 * loads the url into the base class's webView. createPresenter only supplies the CampusPresenter
 * the base class expects.
 */
package com.company.lepay.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.company.lepay.base.BaseH5Activity;
import com.company.lepay.presenter.CampusPresenter;
import com.company.lepay.view.PlainView;

/**
 * Shows the web page given by EXTRAS_URL, under the title EXTRAS_TITLE unless EXTRAS_IS_SHOW_TITLE is false.
 */
public class WebViewActivity extends BaseH5Activity<CampusPresenter> implements PlainView {

    /**
     * Empty until readArguments runs; onViewReady loads whatever value is set by then.
     */
    private String url = "";
    private String title = "";
    private boolean showTitle = true;

    @Override
    protected void onViewReady() {
        super.onViewReady();
        webView.loadUrl(url);
    }

    @Override
    protected void createPresenter() {
        presenter = new CampusPresenter();
    }

    @Override
    protected boolean readArguments(Bundle arguments) {
        // Missing keys fall back to an empty url, an empty title and a visible title bar.
        url = arguments.getString("EXTRAS_URL", "");
        title = arguments.getString("EXTRAS_TITLE", "");
        showTitle = arguments.getBoolean("EXTRAS_IS_SHOW_TITLE", true);
        return super.readArguments(arguments);
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        titleBar.setTitleText(TextUtils.isEmpty(title) ? "详情" : title);
        titleBar.setVisibility(showTitle ? View.VISIBLE : View.GONE);
    }
}
