/*
 * Loads a recharge web page under UrlConfig.defaultHtml5Url, using either a relative url from the
 * caller or a default path that ends in the amount. readIntentExtras fills amount, student, url
 * and title, and it closes the screen when amount is empty. initWidget uses title, and onViewReady
 * uses url and amount. The WebView client hands WeChat and Alipay links to outside apps. Back from
 * the title bar or the hardware key posts an EventMsg tagged "PaymentH5Activity" with refresh set
 * when the WebView has history.
 */
package com.company.lepay.ui.activity.payment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.webkit.WebView;

import com.company.lepay.api.UrlConfig;
import com.company.lepay.base.BaseH5Activity;
import com.company.lepay.common.HomePageWebViewClient;
import com.company.lepay.common.ToastHelper;
import com.company.lepay.model.entity.EventMsg;
import com.company.lepay.model.entity.Student;
import com.company.lepay.view.PlainView;
import com.company.lepay.presenter.CampusPresenter;

import org.greenrobot.eventbus.EventBus;

public class PaymentH5Activity extends BaseH5Activity<CampusPresenter> implements PlainView {
    /**
     * These start empty, but getStringExtra may replace them with null. TextUtils.isEmpty treats
     * null as empty, so the fallbacks still apply.
     */
    private String amount = "";
    private String url = "";
    private String title = "";

    @Override
    protected void onViewReady() {
        super.onViewReady();
        webView.setWebViewClient(pageClient = new HomePageWebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // WeChat pay links are handed to the WeChat app
                if (url.startsWith("weixin://wap/pay?")) {
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(url));
                    startActivity(intent);
                    return true;
                }
                // URLs beginning with "http" return false, so the WebView loads them in place.
                // Non-http links that are not Alipay fall through to the base client.
                if (!url.startsWith("http") && !url.startsWith("https")) {
                    // Alipay links are handed to the Alipay app
                    if (url.startsWith("alipays:") || url.startsWith("alipay")) {
                        // If starting the outside app throws, for example when no app handles the
                        // scheme, the error is printed. The link is still reported as handled, so
                        // the WebView never tries to load it.
                        try {
                            startActivity(new Intent("android.intent.action.VIEW", Uri.parse(url)));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        return true;
                    }
                } else {
                    return false;
                }
                return super.shouldOverrideUrlLoading(view, url);
            }
        });
        // Example: with url empty and amount "50", this loads defaultHtml5Url +
        // "charge-pay-all/index.html#/detail-waiting-charge-parent/50". With url "a/b.html", it
        // loads defaultHtml5Url + "a/b.html".
        webView.loadUrl(UrlConfig.defaultHtml5Url + (TextUtils.isEmpty(url) ? "charge-pay-all/index.html#/detail-waiting-charge-parent/" + amount : url));
    }

    @Override
    protected void createPresenter() {
        presenter = new CampusPresenter();
    }

    @Override
    protected void onLeftClicked() {
        if (getApplicationInfo().targetSdkVersion >= 5) {
            if (webView.canGoBack()) {
                // The event goes to any subscriber matching this tag, and onBackPressed then runs
                // whether or not an event was posted.
                EventBus.getDefault().post(new EventMsg("PaymentH5Activity", true));
            }
        }
        onBackPressed();
    }


    @Override
    protected boolean readIntentExtras(Bundle bundle) {
        Intent intent = getIntent();
        if (intent != null) {
            amount = intent.getStringExtra("amount");
            // Fills the inherited student field.
            student = (Student) intent.getSerializableExtra("student");
            url = intent.getStringExtra("url");
            title = intent.getStringExtra("title");
        }

        // An empty or missing amount closes the screen with a "failed to get amount" toast, even
        // when a url was supplied.
        if (TextUtils.isEmpty(amount)) {
            ToastHelper.getInstance(PaymentH5Activity.this).showBottom("获取金额失败");
            closeActivity(PaymentH5Activity.this);
        }
        return super.readIntentExtras(bundle);
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        // An empty title falls back to "充值" ("recharge").
        titleBar.setTitleText(TextUtils.isEmpty(title) ? "充值" : title);
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // The back key is always consumed; other keys return false.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (getApplicationInfo().targetSdkVersion >= 5) {
                if (webView.canGoBack()) {
                    EventBus.getDefault().post(new EventMsg("PaymentH5Activity", true));
                }
                event.startTracking();
            } else {
                onBackPressed();
            }

            return true;
        }
        return false;
    }

}
