/*
 * Displays vote rule HTML passed in the "HTML_INFO" extra inside a WebView, under a fixed title.
 * The markup is loaded as inline data in initWidget, and onDestroy blanks, detaches and destroys
 * the WebView.
 */
package com.company.lepay.ui.activity.vote;

import android.os.Bundle;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.company.lepay.R;
import com.company.lepay.base.BaseBackActivity;

public class VoteRuleActivity extends BaseBackActivity {
    WebView activity_vote_rule_webview;
    /**
     * getStringExtra returns null when the extra is absent, which replaces this empty default.
     */
    private String htmlInfo  = "";


    @Override
    protected void reloadData() {
        super.reloadData();
    }

    @Override
    protected void createPresenter() {

    }

    @Override
    protected boolean parseArguments(Bundle bundle) {
        htmlInfo = getIntent().getStringExtra("HTML_INFO");
        return super.parseArguments(bundle);
    }


    @Override
    protected void initWidget() {
        super.initWidget();
        titleBar.setTitleText(getString(R.string.rule_des));
        // The HTML is loaded as inline data with empty base and history URLs, not fetched from a
        // page address.
        activity_vote_rule_webview.loadDataWithBaseURL("", htmlInfo,
                "text/html", "UTF-8", "");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The field is set to null at the end, so this teardown runs at most once.
        if (activity_vote_rule_webview != null) {
            activity_vote_rule_webview.loadDataWithBaseURL(null, "", "text/html",
                    "utf-8", null);
            activity_vote_rule_webview.clearHistory();
            ((ViewGroup) activity_vote_rule_webview.getParent())
                    .removeView(activity_vote_rule_webview);
            activity_vote_rule_webview.destroy();
            activity_vote_rule_webview = null;
        }

    }
    @Override
    protected int getLayoutId() {
        return R.layout.activity_vote_rule;
    }
}
