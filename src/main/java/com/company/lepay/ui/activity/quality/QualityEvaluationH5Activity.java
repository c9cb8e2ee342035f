/*
 * Shows the quality-evaluation web page inside the base web-view screen. initWidget reads the
 * notice field that readIntentExtras fills from the serialized "notice" extra: it takes the title
 * from it, sets up the right nav button, and closes the screen with a toast when the extra is
 * absent. onViewReady loads the page from the configured H5 base URL, and the right nav button
 * runs the page's JavaScript toggle().
 */
package com.company.lepay.ui.activity.quality;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.company.lepay.R;
import com.company.lepay.base.BaseH5Activity;
import com.company.lepay.api.UrlConfig;
import com.company.lepay.model.entity.MainTitleModel;
import com.company.lepay.presenter.CampusPresenter;
import com.company.lepay.view.PlainView;
import com.company.lepay.common.ClickThrottle;
import com.company.lepay.common.ToastHelper;

public class QualityEvaluationH5Activity extends BaseH5Activity<CampusPresenter> implements PlainView {
    /**
     * Stays null when the intent has no "notice" extra, and initWidget then finishes the activity.
     */
    MainTitleModel notice = null;

    @Override
    protected void onViewReady() {
        super.onViewReady();
        webView.loadUrl(UrlConfig.defaultHtml5Url+"quality-evaluation-p/index.html#/index");

    }

    @Override
    protected void createPresenter() {
        presenter = new CampusPresenter();
    }

    @Override
    protected void onRightNavClick() {
        super.onRightNavClick();
        // ClickThrottle.isFastClick(300) returning true skips this tap, so rapid repeated taps
        // don't call toggle() again and again.
        if(ClickThrottle.isFastClick(300))return;
        // A "javascript:" URL runs toggle() in the page that is already loaded instead of
        // navigating away from it.
        webView.loadUrl("javascript:toggle()");

    }

    @Override
    protected boolean readIntentExtras(Bundle state) {
        Intent intent = getIntent();
        if(intent != null){
            notice = (MainTitleModel) intent.getSerializableExtra("notice");
        }
        return super.readIntentExtras(state);
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        if(notice != null){
            // A null or empty name falls back to the fixed default title.
            titleBar.setTitleText(TextUtils.isEmpty(notice.getName())?"素质评价":notice.getName());
        }
        titleBar.showRightNav(2);
        titleBar.setNormalRightText("筛选");
        titleBar.setRightNormalImage(R.drawable.statistics_icon_screen,0);
        // This check comes after the title bar calls, so those calls still run on the null path
        // before the toast and finish().
        if(notice==null){
            ToastHelper.getInstance(this).showBottom("跳转失败");
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
