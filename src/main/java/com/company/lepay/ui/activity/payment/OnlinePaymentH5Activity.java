/*
 * Shows an online payment web page whose address and title come from a MainTitleModel passed as
 * the "notice" intent extra. readIntentExtras stores notice; initWidget and onViewReady then read
 * it, so they depend on it being filled first. initWidget sets the title or finishes the screen
 * when notice is missing. onViewReady installs a WebView client that sends WeChat pay links to an
 * outside app, then loads the page. Back presses from the title bar or the hardware key call into
 * the page through javascript when the WebView has history, and an EventBus subscription held
 * between onCreate and onDestroy lets other screens make the page finish or step back.
 */
package com.company.lepay.ui.activity.payment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.company.lepay.base.BaseH5Activity;
import com.company.lepay.common.HomePageWebViewClient;
import com.company.lepay.common.ToastHelper;
import com.company.lepay.model.entity.EventMsg;
import com.company.lepay.model.entity.MainTitleModel;
import com.company.lepay.view.PlainView;
import com.company.lepay.presenter.CampusPresenter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OnlinePaymentH5Activity extends BaseH5Activity<CampusPresenter> implements PlainView {

    /**
     * Stays null when the intent lacks a "notice" extra; initWidget then finishes the screen and
     * onViewReady loads nothing.
     */
    private MainTitleModel notice = null;

    @Override
    protected void onViewReady() {
        super.onViewReady();
        // Assigning the client to pageClient as well as to the WebView keeps the inherited field
        // and the active client the same object.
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
                // Every URL that is not a WeChat pay link gets HomePageWebViewClient's handling.
                return super.shouldOverrideUrlLoading(view, url);
            }
        });
        // The client is installed before this check, so it is in place even when nothing is
        // loaded.
        if (notice == null) {
            return;
        }
        // An empty or null H5 url shows a "failed to get address" toast instead of loading.
        if (!TextUtils.isEmpty(notice.getH5url())) {
            webView.loadUrl(notice.getH5url());
        } else {
            ToastHelper.getInstance(OnlinePaymentH5Activity.this).showBottom("获取地址失败");
        }
    }


    @Override
    protected void createPresenter() {
        presenter = new CampusPresenter();
    }

    @Override
    protected void onLeftClicked() {
        // With WebView history, the page's isBackToList function decides where to go and the
        // activity stays open; otherwise the activity goes back normally.
        if (getApplicationInfo().targetSdkVersion >= 5) {
            if (webView.canGoBack()) {
                // the page decides how to go back
                webView.loadUrl("javascript:isBackToList()");
                return;
            } else {
                onBackPressed();
            }
        } else {
            onBackPressed();
        }
    }


    @Override
    protected boolean readIntentExtras(Bundle bundle) {
        Intent intent = getIntent();
        if (intent != null) {
            // getSerializableExtra gives null when the extra is absent; a value of another type
            // would make this cast throw ClassCastException.
            notice = (MainTitleModel) intent.getSerializableExtra("notice");
        }

        return super.readIntentExtras(bundle);
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        if (notice != null) {
            // An empty name falls back to "在线缴费" ("online payment").
            titleBar.setTitleText(TextUtils.isEmpty(notice.getName()) ? "在线缴费" : notice.getName());
        }
        if (notice == null) {
            ToastHelper.getInstance(OnlinePaymentH5Activity.this).showBottom("跳转失败");
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The isRegistered guard matters because EventBus throws when the same subscriber is
        // registered twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventMsg eventMsg) {
        // Only events whose message equals this class's simple name are handled. A refresh event
        // calls the page's finish function. Otherwise the cache mode is set to
        // LOAD_CACHE_ELSE_NETWORK so the previous page comes back from cache, and the WebView
        // steps back.
        if ("OnlinePaymentH5Activity".equals(eventMsg.getMessage())) {
            if (eventMsg.isRefresh()) {
                webView.loadUrl("javascript:finish()");
            } else {
                webView.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
                webView.goBack();
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // The back key is consumed in every branch, and other keys return false. Without history,
        // startTracking marks the press as tracked rather than leaving the screen here.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (getApplicationInfo().targetSdkVersion >= 5) {
                if (webView.canGoBack()) {
                    // the page decides how to go back
                    webView.loadUrl("javascript:isBackToList()");
                    return true;
                } else {
                    event.startTracking();
                }
            } else {
                onBackPressed();
            }

            return true;
        }
        return false;
    }

}
