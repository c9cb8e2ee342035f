/*
 * Shows one school announcement as an HTML5 page inside a WebView and lets that page call back
 * into the app. initWidget reads the notice, child id and title from the launching Intent, sets
 * the header, and closes the screen if no notice was passed. loadContent then configures the
 * WebView and loads a page URL built from the notice id, so it relies on notice having been set
 * first. The page reaches JsBridge as "app" to get the server base URL, request parameters, the
 * current child id, and to close the screen or report HTTP errors.
 */
package com.company.lepay.ui.activity.release.notice;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.company.lepay.R;
import com.company.lepay.common.HomePageWebViewClient;
import com.company.lepay.api.ErrorCallback;
import com.company.lepay.api.UrlConfig;
import com.company.lepay.app.AppController;
import com.company.lepay.base.BaseBackActivity;
import com.company.lepay.model.entity.Notice;
import com.company.lepay.model.entity.Result;
import com.company.lepay.presenter.CampusPresenter;
import com.company.lepay.common.ToastHelper;
import com.company.lepay.session.ServerIpStore;
import com.company.lepay.session.UserSession;
import com.company.lepay.view.PlainView;
import com.google.gson.JsonObject;

/**
 * 通知公告详情页面
 */
public class ShoolNoticeDetailH5 extends BaseBackActivity<CampusPresenter> implements PlainView {

    WebView webView;

    /**
     * Shared between the WebView, where it is installed as the client, and publicParameters, which
     * asks it whether the page is on the home origin before handing out uid and token.
     */
    private final HomePageWebViewClient pageClient = new HomePageWebViewClient();
    /**
     * Replaced by the Intent extra, which may be null; getCurrentCardId treats null and empty the
     * same and falls back to the session's student id.
     */
    private String personId = "";
    private Notice notice = null;

    private String title;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_release_class_notify_h5;
    }

    private void initWebView() {
        WebSettings settings = webView.getSettings();
        // JavaScript must be on, or neither the page scripts nor the JsBridge calls would run.
        settings.setJavaScriptEnabled(true);
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webView.getSettings().setBuiltInZoomControls(true);
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);

        // 单列布局，内容适应控件宽度
        webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);

        // Together with LOAD_NO_CACHE, this makes each opening fetch the announcement afresh
        // instead of showing stale content.
        webView.clearCache(true);
        webView.setWebViewClient(pageClient);
        // Registered before loadUrl, because an interface added with addJavascriptInterface only
        // becomes visible to the next page loaded.
        webView.addJavascriptInterface(new JsBridge(), "app");
        // For example, a noticeId of 42 gives defaultHtml5Url +
        // "notice/template/school-announcement-detail.html?enter=parent&id=42".
        String url = UrlConfig.defaultHtml5Url + "notice/template/school-announcement-detail.html?enter=parent&id=" + notice.getNoticeId();
        webView.loadUrl(url);
    }

    @Override
    protected void loadContent() {
        super.loadContent();
        initWebView();
    }

    @Override
    protected void createPresenter() {
        mPresenter = new CampusPresenter();
    }

    @Override
    protected void prepareData() {
        super.prepareData();
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        notice = (Notice) getIntent().getSerializableExtra("notice");
        personId = getIntent().getStringExtra("personId");
        title = getIntent().getStringExtra("title");
        String titleText = title;
        // Only a missing title falls back to "公告"; an empty string is shown as is.
        if (titleText == null) {
            mHeader.setTitleText("公告");
        } else {
            mHeader.setTitleText(titleText);
        }
        // Without a notice the detail URL cannot be built, so the user gets a toast and the screen
        // closes.
        if (notice == null) {
            ToastHelper.getInstance(this).showBottom("跳转失败");
            finish();
        } else {
            mHeader.showRightNav(2);
            mHeader.setNormalRightText("");
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // When a screen started with request code 1001 returns RESULT_OK, passes RESULT_OK on to
        // this screen's caller and closes.
        if (requestCode == 1001 && resultCode == RESULT_OK) {
            setResult(RESULT_OK);
            finish();
        }
    }


    @Override
    protected boolean readArguments(Bundle arguments) {
        return super.readArguments(arguments);
    }

    class JsBridge {

        /**
         * 页面通知是否显示编辑项，此页面不做处理
         *
         * @param show 是否显示
         */
        @android.webkit.JavascriptInterface
        public void showEdit(boolean show) {
        }

        /**
         * 获取web请求使用的根地址
         *
         * @return 根地址
         */
        @android.webkit.JavascriptInterface
        public String getBaseUrl() {
            return ServerIpStore.getInstance(AppController.getInstance().getApplicationContext()).getBaseUrl();
        }

        /**
         * 获取公共参数（uid、时间戳、token、应用标识）
         */
        @android.webkit.JavascriptInterface
        public String publicParameters() {
            JsonObject params = new JsonObject();
            // Whole seconds since the epoch, e.g. 1700000000123 ms becomes "1700000000".
            String timestamp = String.valueOf(System.currentTimeMillis() / 1000L);
            params.addProperty("timestamp", timestamp);
            params.addProperty("appIdentify", "10001");
            // Off the home origin the page gets only timestamp and the fixed appIdentify; uid and
            // token are added only when pageClient reports the home origin.
            if (!pageClient.isOnHomeOrigin()) {
                return params.toString();
            }
            String uid = UserSession.getInstance(AppController.getInstance().getApplicationContext()).getUser().getId();
            String token = UserSession.getInstance(AppController.getInstance().getApplicationContext()).getToken();
            params.addProperty("uid", uid);
            params.addProperty("token", token);
            return params.toString();
        }

        /**
         * 获取当前孩子id
         *
         * @return 当前孩子id
         */
        @android.webkit.JavascriptInterface
        public String getCurrentCardId() {
            if (!TextUtils.isEmpty(personId)) {
                return personId;
            }

            // Used when the Intent gave no personId.
            return UserSession.getInstance(ShoolNoticeDetailH5.this).getStudentId();
        }

        /**
         * 关闭当前页面
         */
        @android.webkit.JavascriptInterface
        public void finish() {
            // Qualified with the activity, so the call reaches the activity's finish rather than
            // this bridge method itself.
            ShoolNoticeDetailH5.this.finish();
        }

        @android.webkit.JavascriptInterface
        public void onResultError(int status_code, String message) {
            ErrorCallback errorCallback = new ErrorCallback<>(ShoolNoticeDetailH5.this);
            // Listed status codes replace the page's message with a fixed text; any other code
            // keeps the message the page sent.
            switch (status_code) {
                case 400:
                    message = "请求参数有误";
                    break;
                case 408:
                    message = "请求超时";
                    break;
                case 422:
                    message = "请求语义错误";
                    break;
                case 404:
                    message = "资源未找到";
                    break;
                case 403:
                    message = "请求被拒绝";
                    break;
                case 405:
                    message = "请求方式不被允许";
                    break;
                case 500:
                    message = "服务器逻辑错误";
                    break;
                case 502:
                    message = "服务器网关错误";
                    break;
                case 504:
                    message = "服务器网关超时";
                    break;
            }
            // The message is wrapped in an error Result and passed on with a null second argument.
            errorCallback.handleError(status_code, null, Result.buildError(message));
        }

    }
}
