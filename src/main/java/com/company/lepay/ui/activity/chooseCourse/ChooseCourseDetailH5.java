/*
 * Shows one course-selection detail page in a WebView and lets that page talk back through a
 * JavaScript bridge named "app". readArguments fills url, token, dataId and title from the
 * launching bundle, and onViewReady then configures the WebView and loads url. The page can read
 * the token and the id, and it can close the screen. Every way out sets RESULT_OK: the back key,
 * refreshList, or a RESULT_OK returning for request 1001. WebViewChooseCourseActivity, which
 * starts this screen with request 1000, treats that result as its cue to refresh its list.
 */
package com.company.lepay.ui.activity.chooseCourse;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.company.lepay.R;
import com.company.lepay.base.BaseBackActivity;
import com.company.lepay.mvp.contract.H5View;
import com.company.lepay.mvp.presenter.H5Presenter;

public class ChooseCourseDetailH5 extends BaseBackActivity<H5Presenter> implements H5View {

    /**
     * Filled from R.id.webview by ChooseCourseDetailH5_ViewBinding.
     */
    WebView webView;

    String url = "";
    String token = "";
    String dataId = "";
    String title = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_release_class_notify_h5;
    }

    @Override
    protected void onViewReady() {
        super.onViewReady();
        initWebView();
    }

    private void initWebView() {
        toolbar.setTitleText(title);
        WebSettings webSettings = webView.getSettings();
        // JavaScript must be on for the page to call the app bridge.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);//设置不使用缓存
        webSettings.setBuiltInZoomControls(true);
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webView.setWebViewClient(new WebViewClient());
        // Only the @JavascriptInterface methods of DetailJsBridge can be called from page scripts,
        // through the global object app.
        webView.addJavascriptInterface(new DetailJsBridge(), "app");
        webView.loadUrl(url);
    }

    @Override
    protected void createPresenter() {
        presenter = new H5Presenter();
    }

    @Override
    protected void finishWithOk() {
        setResult(RESULT_OK);
        finish();
    }

    @Override
    protected void refresh() {
        super.refresh();
    }

    @Override
    protected boolean readArguments(Bundle arguments) {
        // getString with a default returns "" when an extra is missing or null, so the bridge
        // getters never hand the page a null value. title falls back to 选课.
        url = arguments.getString("url", "");
        token = arguments.getString("token", "");
        dataId = arguments.getString("id", "");
        title = arguments.getString("title", "选课");
        return super.readArguments(arguments);
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        toolbar.setTitleText("选课");
        toolbar.showRightNav(2);
        toolbar.setNormalRightText("");
    }

    /**
     * WebView calls these methods on its own background thread, not on the UI thread.
     */
    class DetailJsBridge {//html与java交互

        @JavascriptInterface
        public String getToken() {
            return token;
        }

        @JavascriptInterface
        public String getDataId() {
            return dataId;
        }

        @JavascriptInterface
        public void refreshList() { //更新list页面状态
            // RESULT_OK is set before finishing so that the launching screen sees it in
            // onActivityResult.
            setResult(RESULT_OK);
            finish();
        }

        @JavascriptInterface
        public void finish() {
            // The bridge has its own method named finish, so the activity is named explicitly to
            // close the screen rather than recursing.
            ChooseCourseDetailH5.this.finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A RESULT_OK that comes back for request 1001 is passed on and closes this screen too.
        if (requestCode == 1001) {
            if (resultCode == RESULT_OK) {
                setResult(RESULT_OK);
                finish();
            }
        }

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back does not step through WebView history here. It always closes with RESULT_OK, and
        // returning true stops the default back handling from also running.
        if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK) {//更新list页面状态
            setResult(RESULT_OK);
            ChooseCourseDetailH5.this.finish();
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }
}
