/*
 * Shows a class-notice detail page in a WebView and lets the page's script call back into the app.
 * The activity reads a notice id, an optional person id and an optional title from its launching
 * intent. With no id it shows a toast and closes; otherwise it loads a fixed HTML template with
 * the id in the query string. The nested bridge, registered as "app", lets the page close the
 * screen, fetch the card id, base URL and request parameters, and report errors through the shared
 * error callback.
 */
package com.company.lepay.ui.activity.release.notify;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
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
import com.company.lepay.common.ToastHelper;
import com.google.gson.JsonObject;

public class ClassNotifyDetailH5 extends BaseBackActivity<CampusPresenter> implements PlainView {

    WebView webView;

    /**
     * One instance serves two roles: it is the WebView's client, and publicParameters asks it
     * whether the page is on the home origin before adding credentials.
     */
    private final HomePageWebViewClient pageClient = new HomePageWebViewClient();

    /**
     * -1 means no id was passed; it is both the field default and the getIntExtra fallback.
     */
    int detailId = -1;

    /**
     * When non-empty, this overrides the session's student id in getCurrentCardId.
     */
    private String personId;
    private String title;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_release_class_notify_h5;
    }

    @Override
    protected void initPresenter() {
        presenter = new CampusPresenter();
    }

    @Override
    protected boolean initBundle(Bundle savedInstanceState) {
        return super.initBundle(savedInstanceState);
    }

    @Override
    protected void loadData() {
        super.loadData();
        Log.e("", "getApiUrl======" + ServerIpStore.getInstance(AppController.getInstance().getApplicationContext()).getBaseUrl());

        loadWebPage();
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        detailId = getIntent().getIntExtra("detailId", -1);
        personId = getIntent().getStringExtra("personId");
        title = getIntent().getStringExtra("title");
        // A missing or empty title falls back to the fixed default heading.
        if (TextUtils.isEmpty(title)) {
            titleBar.setTitleText("班级通知");
        } else {
            titleBar.setTitleText(title);
        }
        // Without an id the page URL cannot be built, so the screen closes and the early return
        // skips the right-nav setup.
        if (detailId == -1) {
            ToastHelper.getInstance(this).showBottom("跳转失败");
            finish();
            return;
        }
        titleBar.showRightNav(2);
        titleBar.setNormalRightText("");
    }

    private void loadWebPage() {
        final WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        // Turning off the cache and clearing it means each opening fetches the template fresh.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webView.clearCache(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setDomStorageEnabled(true);
        webView.setWebViewClient(pageClient);
        // The bridge is registered before loadUrl so the page's script can find "app" as soon as
        // it runs.
        webView.addJavascriptInterface(new JsBridge(), "app");
        // For example, detailId 57 yields "...class-notice-detail.html?enter=parent&id=57".
        webView.loadUrl(UrlConfig.defaultHtml5Url + "notice-new/template/class-notice-detail.html?enter=parent&id=" + detailId);
    }

    // Methods callable from the page's JavaScript through the "app" object
    class JsBridge {

        @JavascriptInterface
        public void finish() {
            ClassNotifyDetailH5.this.finish();
        }

        @JavascriptInterface
        public String getCurrentCardId() {
            // A person id such as "s12" is returned as is; a null or empty value falls back to the
            // session's student id.
            if (!TextUtils.isEmpty(personId)) {
                return personId;
            }
            return UserSession.getInstance(ClassNotifyDetailH5.this).getStudentId();
        }

        @JavascriptInterface
        public String getBaseUrl() {
            return ServerIpStore.getInstance(AppController.getInstance().getApplicationContext()).getBaseUrl();
        }

        @JavascriptInterface
        public String publicParameters() {
            JsonObject jsonObject = new JsonObject();
            // The timestamp is in whole seconds, for example 1700000123456 ms gives "1700000123".
            String timestamp = (System.currentTimeMillis() / 1000) + "";
            jsonObject.addProperty("timestamp", timestamp);
            jsonObject.addProperty("appIdentify", "10001");
            // Outside the home origin, only the timestamp and appIdentify are returned; uid and
            // token are added only on it.
            if (!pageClient.isOnHomeOrigin()) {
                return jsonObject.toString();
            }
            String uid = UserSession.getInstance(
                    AppController.getInstance().getApplicationContext()).getUser().getId();
            String token = UserSession.getInstance(
                    AppController.getInstance().getApplicationContext()).getToken();
            jsonObject.addProperty("uid", uid);
            jsonObject.addProperty("token", token);
            return jsonObject.toString();
        }

        @JavascriptInterface
        public void onResultError(int pCode, String pMsg) {

            ErrorCallback callback = new ErrorCallback<>(ClassNotifyDetailH5.this);
            // For the listed codes, the page's message is replaced with a fixed local one; any
            // other code keeps pMsg as sent.
            switch (pCode) {
                case 400:
                    pMsg = "请求参数有误";
                    break;
                case 403:
                    pMsg = "请求被拒绝";
                    break;
                case 404:
                    pMsg = "资源未找到";
                    break;
                case 405:
                    pMsg = "请求方式不被允许";
                    break;
                case 408:
                    pMsg = "请求超时";
                    break;
                case 422:
                    pMsg = "请求语义错误";
                    break;
                case 500:
                    pMsg = "服务器逻辑错误";
                    break;
                case 502:
                    pMsg = "服务器网关错误";
                    break;
                case 504:
                    pMsg = "服务器网关超时";
                    break;
            }

            // The message is wrapped in an error result and handed to the callback with the
            // original code and a null second argument.
            Result.Error mResult = Result.buildError(pMsg);
            callback.handleError(pCode, null, mResult);
        }
    }
}
