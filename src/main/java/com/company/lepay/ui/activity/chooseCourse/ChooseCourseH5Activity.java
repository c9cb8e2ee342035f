/*
 * Hosts the elective course list web page in BaseH5Activity's WebView and takes its title from a
 * MainTitleModel passed as the "notice" intent extra. readArguments pulls notice out of the
 * intent. initWidget uses it for the toolbar title, or shows a toast and finishes when it is
 * absent. onViewReady loads the list page under UrlConfig.defaultHtml5Url, and refresh asks the
 * loaded page to reload itself through its own JavaScript.
 */
package com.company.lepay.ui.activity.chooseCourse;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.company.lepay.R;
import com.company.lepay.base.BaseH5Activity;
import com.company.lepay.api.UrlConfig;
import com.company.lepay.model.entity.MainTitleModel;
import com.company.lepay.mvp.contract.H5View;
import com.company.lepay.mvp.presenter.H5Presenter;
import com.company.lepay.common.ToastHelper;

public class ChooseCourseH5Activity extends BaseH5Activity<H5Presenter> implements H5View {

    private MainTitleModel notice = null;

    @Override
    protected void onViewReady() {
        super.onViewReady();
        // The "#/list" fragment picks the list view inside the page, so the activity loads it
        // directly.
        String pageUrl = UrlConfig.defaultHtml5Url + "elective/index.html#/list";
        webView.loadUrl(pageUrl);
    }

    @Override
    protected void createPresenter() {
        presenter = new H5Presenter();
    }


    @Override
    protected void refresh() {
        super.refresh();
        //refresh
        webView.loadUrl("javascript:refresh()");
    }

    @Override
    protected boolean readArguments(Bundle arguments) {
        Intent intent = getIntent();
        if (intent != null) {
            // notice is read from the activity's intent rather than from the arguments bundle.
            notice = (MainTitleModel) intent.getSerializableExtra("notice");
        }
        return super.readArguments(arguments);
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        if (notice != null) {
            // An empty name falls back to 选课.
            toolbar.setTitleText(TextUtils.isEmpty(notice.getName()) ? "选课" : notice.getName());
        }

        toolbar.setNormalRightText(R.string.common_refresh);
        toolbar.setRightShowType(1);
        // Without notice the screen has no title source, so it shows 跳转失败 and closes.
        if (notice == null) {
            ToastHelper.getInstance(this).showBottom("跳转失败");
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

}
