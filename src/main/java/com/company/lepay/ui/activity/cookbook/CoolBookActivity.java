/*
 * Opens a recipe web page whose URL and title come from the MainTitleModel passed as the "model"
 * intent extra; the activity closes when the extra is missing. loadData then turns on JavaScript,
 * disables caching, enables zoom and exposes JsBridge to the page as "app". Through the bridge,
 * scripts can close the activity, read the student id and base URL, get common request parameters
 * and report HTTP errors to ErrorCallback. User id and token join those parameters only when
 * pageClient reports the page is on the home origin.
 */
package com.company.lepay.ui.activity.cookbook;

import android.os.Bundle;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.company.lepay.R;
import com.company.lepay.common.HomePageWebViewClient;
import com.company.lepay.app.AppController;
import com.company.lepay.base.BaseBackActivity;
import com.company.lepay.api.ErrorCallback;
import com.company.lepay.session.ServerIpStore;
import com.company.lepay.session.UserSession;
import com.company.lepay.model.entity.MainTitleModel;
import com.company.lepay.model.entity.Result;
import com.company.lepay.presenter.CampusPresenter;
import com.company.lepay.view.PlainView;
import com.company.lepay.common.ToastHelper;
import com.google.gson.JsonObject;

import java.net.HttpURLConnection;

/**
 * 酷应用 - 食谱列表、详情
 */

public class CoolBookActivity extends BaseBackActivity<CampusPresenter> implements PlainView {

    WebView webView;

    /**
     * The same instance is installed as the WebViewClient and queried by publicParameters, so the
     * origin check reflects the page actually loaded.
     */
    private final HomePageWebViewClient pageClient = new HomePageWebViewClient();

    MainTitleModel mainTitle = null;

    @Override
    protected void createPresenter() {
        mPresenter = new CampusPresenter();
    }

    @Override
    protected boolean restoreState(Bundle savedInstanceState) {
        return super.restoreState(savedInstanceState);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_release_class_notify_h5;
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        // initWebView later reads the URL from this model, so loadData depends on initWidget
        // having set it.
        mainTitle = (MainTitleModel) getIntent().getSerializableExtra("model");
        if (mainTitle != null) {
            mToolbar.setTitleText(mainTitle.getName());
        } else {
            ToastHelper.getInstance(this).showBottom("");
            finish();
            return;
        }
        mToolbar.showRightNav(2);
        mToolbar.setNormalRightText("");

    }

    private void initWebView() {
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        settings.setBuiltInZoomControls(true);
        webView.setWebViewClient(pageClient);
        webView.addJavascriptInterface(new JsBridge(), "app");
        // Loads the URL from the model read in initWidget.
        webView.loadUrl(mainTitle.getH5url());
    }

    @Override
    protected void loadData() {
        super.loadData();
        initWebView();
    }

    //JS调用Android的方法
    class JsBridge {
        //js调用该方法
        @JavascriptInterface
        public void finish() {
             CoolBookActivity.this.finish();
        }

        @JavascriptInterface
        public String getCurrentCardId() {
            return UserSession.getInstance(CoolBookActivity.this).getStudentId();
        }

        @JavascriptInterface
        public String publicParameters() {
            JsonObject mJsonObject = new JsonObject();
            // Seconds since the epoch; for example, 5000 ms gives "5".
            String tempt = String.valueOf(System.currentTimeMillis() / 1000);
            mJsonObject.addProperty("timestamp", tempt);//timestamp
            mJsonObject.addProperty("appIdentify", "10001");
            // Pages outside the home origin receive only the timestamp and app identifier.
            if (!pageClient.isOnHomeOrigin()) {
                return mJsonObject.toString();
            }
            String userId = UserSession.getInstance(AppController.getInstance().getApplicationContext()).getUser().getId();
            String token = UserSession.getInstance(AppController.getInstance().getApplicationContext()).getToken();
            mJsonObject.addProperty("uid", userId);//uid
            mJsonObject.addProperty("token", token);
            return mJsonObject.toString();
        }

        @JavascriptInterface
        public void onResultError(int errorCode, String error) {
            String errmsg = error;
            ErrorCallback errorCallback = new ErrorCallback(CoolBookActivity.this);
            // Known status codes replace the page's message; any other code keeps the text the
            // page sent.
            switch (errorCode) {
                case HttpURLConnection.HTTP_BAD_REQUEST:
                    errmsg = "请求参数有误";
                    break;
                case HttpURLConnection.HTTP_FORBIDDEN:
                    errmsg = "";
                    break;
                case HttpURLConnection.HTTP_NOT_FOUND:
                    errmsg = "";
                    break;
                case HttpURLConnection.HTTP_BAD_METHOD:
                    errmsg = "请求方式不被允许";
                    break;
                case 422:
                    errmsg = "";
                    break;
                case HttpURLConnection.HTTP_CLIENT_TIMEOUT:
                    errmsg = "";
                    break;
                case HttpURLConnection.HTTP_INTERNAL_ERROR:
                    errmsg = "";
                    break;
                case HttpURLConnection.HTTP_BAD_GATEWAY:
                    errmsg = "";
                    break;
                case 504:
                    errmsg = "服务器网关超时";
                    break;
            }

            // The message is wrapped in an error Result and passed to ErrorCallback.handleResult
            // without headers.
            errorCallback.handleResult(errorCode, null, Result.buildError(errmsg));

        }


        @JavascriptInterface
        public String getBaseUrl() {
            return ServerIpStore.getInstance(AppController.getInstance().getApplicationContext()).getBaseUrl();
        }

    }


}
