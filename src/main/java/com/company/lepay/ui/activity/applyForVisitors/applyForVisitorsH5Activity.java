/*
 * Hosts a web page inside the base H5 screen: the title model passed under the "notice" extra
 * supplies the title bar text, and loadData points the web view at a fixed path under the
 * configured H5 base URL.
 */
package com.company.lepay.ui.activity.applyForVisitors;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.company.lepay.api.UrlConfig;
import com.company.lepay.base.BaseH5Activity;
import com.company.lepay.common.ToastHelper;
import com.company.lepay.model.entity.MainTitleModel;
import com.company.lepay.presenter.CampusPresenter;
import com.company.lepay.view.PlainView;

public class applyForVisitorsH5Activity extends BaseH5Activity<CampusPresenter> implements PlainView {
    private MainTitleModel mainTitle = null;
    @Override
    protected void createPresenter() {
        presenter = new CampusPresenter();
    }

    @Override
    protected boolean readArguments(Bundle data) {
        Intent intent = getIntent();
        if (intent != null) {
            // Stays null when the intent or the extra is missing, and initWidget treats that as a
            // failed launch.
            mainTitle = (MainTitleModel) intent.getSerializableExtra("notice");
        }
        return super.readArguments(data);
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        if (mainTitle != null){
            // A null or empty name falls back to a fixed default title.
            titleBar.setTitleText(TextUtils.isEmpty(mainTitle.getName()) ?"选课" : mainTitle.getName());
        }
        if (mainTitle == null){
            // Without a title model the screen shows a bottom toast and closes itself.
            ToastHelper.getInstance(this).showBottom("跳转失败");
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void loadData() {
        super.loadData();
        webView.loadUrl(UrlConfig.defaultHtml5Url+"visit-system-parent/index.html#/list");
    }
}
