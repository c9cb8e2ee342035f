/*
 * Shows a web page whose address arrives in the launching intent, inside a WebView that runs
 * JavaScript and lets the page close the screen. initWidget reads the url and finishes at once
 * when it is empty. loadData then configures the WebView and loads that url. The back key walks
 * the page history first and leaves the screen only when there is none.
 */
package com.company.lepay.ui.activity.reading;

import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.company.lepay.R;
import com.company.lepay.base.BaseBackActivity;
import com.company.lepay.presenter.CampusPresenter;
import com.company.lepay.view.PlainView;
import com.company.lepay.common.ToastHelper;

public class ReadingH5Activity extends BaseBackActivity<CampusPresenter> implements PlainView {
    private String url;
    WebView webView;

    // Closes the page when the web content posts a message
    class JsBridge {
        @JavascriptInterface
        public void postMessage(String str) {
            // The message text is ignored; any call from the page closes this activity.
            ReadingH5Activity readingH5Activity = ReadingH5Activity.this;
            readingH5Activity.closeActivity(readingH5Activity);
        }
    }

    private void initWebView() {
        WebSettings settings = this.webView.getSettings();
        settings.setJavaScriptEnabled(true);
        // Cache mode 2 is LOAD_NO_CACHE. Together with clearCache, this makes the first load skip
        // cached content.
        settings.setCacheMode(2);
        this.webView.clearCache(true);
        settings.setBuiltInZoomControls(true);
        if (Build.VERSION.SDK_INT >= 21) {
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        settings.setBlockNetworkImage(false);
        settings.setBuiltInZoomControls(true);
        // The last of these three calls wins, so the built-in zoom controls end up disabled.
        settings.setBuiltInZoomControls(false);
        settings.setUseWideViewPort(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        if (Build.VERSION.SDK_INT >= 19) {
            this.webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        }
        this.webView.getSettings().setDomStorageEnabled(true);
        // 8388608 bytes is 8 MiB of application cache, stored in the app's cache directory.
        this.webView.getSettings().setAppCacheMaxSize(8388608);
        String absolutePath = getApplicationContext().getCacheDir().getAbsolutePath();
        this.webView.getSettings().setAppCachePath(absolutePath);
        this.webView.getSettings().setAllowFileAccess(true);
        this.webView.getSettings().setAppCacheEnabled(true);
        this.webView.setWebViewClient(new WebViewClient());
        // Pages reach the bridge as AnalyticsWebInterface.postMessage(...).
        this.webView.addJavascriptInterface(new JsBridge(), "AnalyticsWebInterface");
        this.webView.loadUrl(this.url);
    }

    @Override
    protected void loadData() {
        super.loadData();
        initWebView();
    }

    @Override
    protected void createPresenter() {
        this.presenter = new CampusPresenter();
    }

    @Override
    protected boolean parseArguments(Bundle bundle) {
        return super.parseArguments(bundle);
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        this.url = getIntent().getStringExtra("url");
        getIntent().getStringExtra("personId");
        // A missing or empty url shows a failure toast and finishes the activity.
        if (TextUtils.isEmpty(this.url)) {
            ToastHelper.getInstance(this).showBottom("跳转失败");
            finish();
        }
    }

    @Override
    public boolean onKeyDown(int i, KeyEvent keyEvent) {
        // Back key navigates the web history before leaving the page
        if (i == 4) {
            if (getApplicationInfo().targetSdkVersion >= 5) {
                if (this.webView.canGoBack()) {
                    // Cache mode 1 is LOAD_CACHE_ELSE_NETWORK, so pages in the history come back
                    // from cache where possible.
                    this.webView.getSettings().setCacheMode(1);
                    this.webView.goBack();
                    return true;
                }
                // With no history, tracking the key-down lets the platform's key-up handling
                // perform the normal back action.
                keyEvent.startTracking();
            } else {
                onBackPressed();
            }
            return true;
        }
        return super.onKeyDown(i, keyEvent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_reading_h5;
    }
}
