/*
 * Shows one message's details in a WebView that loads an HTML template and gets its data back from
 * the app through a JavaScript bridge. initWidget reads the detail, message and recipient IDs from
 * the launching Intent's extras into fields. loadData then sets up the WebView, registers the
 * bridge as the page object "app" and loads the template. The page pulls those IDs, the server
 * base URL and the request parameters through the bridge, and it can close the activity or pass an
 * HTTP status code for ErrorCallback to show.
 */
package com.company.lepay.ui.activity.message;

import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.company.lepay.R;
import com.company.lepay.common.HomePageWebViewClient;
import com.company.lepay.app.AppController;
import com.company.lepay.base.BaseBackActivity;
import com.company.lepay.api.ErrorCallback;
import com.company.lepay.api.UrlConfig;
import com.company.lepay.session.ServerIpStore;
import com.company.lepay.session.UserSession;
import com.company.lepay.model.entity.Result;
import com.company.lepay.presenter.CampusPresenter;
import com.company.lepay.view.PlainView;
import com.google.gson.JsonObject;

public class MessageDetailsH5 extends BaseBackActivity<CampusPresenter> implements PlainView {

    /**
     * Package-private so that the view binding class can assign it from R.id.webview.
     */
    WebView webView;

    /**
     * Shared with publicParameters, which asks this client whether the loaded page is on the home
     * origin before it adds credentials.
     */
    private final HomePageWebViewClient pageClient = new HomePageWebViewClient();
    /**
     * Filled from the Intent in initWidget and returned unchanged to the page; Bundle.getInt gives
     * 0 when the extra is missing, and the same holds for resourceId.
     */
    private int messageId;
    private int resourceId;
    /**
     * Optional recipient ID; it stays null when the extra is missing, and getPersonId then falls
     * back to the session's student ID.
     */
    private String personId;
    @Override
    protected void loadData() {
        super.loadData();

        // 设置 WebView
        setupWebView();
    }

    private void setupWebView() {
        // 设置支持JavaScript
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        // LOAD_NO_CACHE sends every load to the network, so the template is never served from the
        // WebView cache.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);// 设置缓存模式
        webSettings.setBuiltInZoomControls(true);
        // Set before loadUrl so that this client handles the template's first navigation.
        webView.setWebViewClient(pageClient);

        // 添加 JavaScript 接口
        webView.addJavascriptInterface(new JavascriptBridge(), "app");

        // 加载 HTML 页面
        webView.loadUrl(UrlConfig.defaultHtml5Url+"notice-new/template/message-center-detail.html");
    }

    class JavascriptBridge {

        @JavascriptInterface
        public String getBaseUrl() {
            return ServerIpStore.getInstance(AppController.getInstance().getApplicationContext())
                    .getBaseUrl();
        }

        @JavascriptInterface
        public String publicParameters() {
            JsonObject params = new JsonObject();

            long currentTime = System.currentTimeMillis();
            // The timestamp is in whole seconds: 12345678 ms becomes 12345, sent as the string
            // "12345".
            long cur = currentTime / 1000;
            String timestamp = String.valueOf(cur);
            params.addProperty("timestamp", timestamp);
            params.addProperty("appIdentify", "10001");
            // Off the home origin the page gets only timestamp and appIdentify; uid and token are
            // added only when the client reports the home origin.
            if (!pageClient.isOnHomeOrigin()) {
                return params.toString();
            }
            // getUser() is used without a null check, so this path needs a logged-in session.
            String uid = UserSession.getInstance(AppController.getInstance().getApplicationContext()).getUser().getId();
            String token = UserSession.getInstance(AppController.getInstance().getApplicationContext()).getToken();

            params.addProperty("uid", uid);
            params.addProperty("token", token);

            return params.toString();
        }

        @JavascriptInterface
        public String getPersonId() { // 方法名与 JavaScript 中的调用保持一致
            // 优先使用传入的接收人ID，若无则回退到会话中的学生ID
            if (!TextUtils.isEmpty(personId)) {
                return personId;
            }
            return UserSession.getInstance(MessageDetailsH5.this).getStudentId();
        }

        @JavascriptInterface
        public int getMessageId() { // 方法名与 JavaScript 中的调用保持一致
            return messageId;
        }

        @JavascriptInterface
        public int getResourceId() { // 方法名与 JavaScript 中的调用保持一致
            return resourceId;
        }

        /**
         * Lets the page close this activity.
         */
        @JavascriptInterface
        public void finish() {
            MessageDetailsH5.this.finish();
        }

        @JavascriptInterface
        public void onResultError(int serverResponseCode, String eMsg) {
            ErrorCallback callback = new ErrorCallback<>(MessageDetailsH5.this);
            // Known status codes replace the page's message with a fixed Chinese text, and any
            // other code keeps eMsg as passed. Example: 404 shows 资源未找到 whatever text the page
            // sent.
            switch (serverResponseCode) {
                case 400:
                    eMsg = "请求参数有误";
                    break;
                case 408:
                    eMsg = "请求超时";
                    break;
                case 422:
                    eMsg = "请求语义错误";
                    break;
                case 500:
                    eMsg = "服务器逻辑错误";
                    break;
                case 502:
                    eMsg = "服务器网关错误";
                    break;
                case 504:
                    eMsg = "服务器网关超时";
                    break;

                case 403:
                    eMsg = "请求被拒绝";
                    break;
                case 404:
                    eMsg = "资源未找到";
                    break;
                case 405:
                    eMsg = "请求方式不被允许";
                    break;
            }

            // Headers are null because the error comes from the page, not from an HTTP response;
            // the message is wrapped in an error Result for the shared handler.
            callback.handleError(serverResponseCode, null, Result.buildError(eMsg));
        }
    }

    @Override
    protected void createPresenter() {
        presenter = new CampusPresenter();
    }

    @Override
    protected void initWidget() {
        super.initWidget();

        // 设置标题
        titleBar.setTitleText("消息中心");
        titleBar.showRightNav(2);
        titleBar.setNormalRightText("");

        // Without extras the activity finishes at once, and the IDs keep their defaults of 0 and
        // null.
        if (getIntent() != null && getIntent().getExtras() != null) {
            Bundle args = getIntent().getExtras();

            // 获取详情ID
            resourceId = args.getInt("detailId");
            // The "detailId" extra on the line above is stored as resourceId, which the page reads
            // through getResourceId.
            messageId = args.getInt("messageId");
            personId = args.getString("personId");
        } else {
            this.finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_release_class_notify_h5;
    }


}
