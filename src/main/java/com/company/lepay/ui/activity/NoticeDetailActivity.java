/*
 * Opens one notice in a WebView. It reads an int type and a string id from the launching intent,
 * asks the server for the notice's page address, and then loads that address. Type 1111 selects
 * one detail request and 2222 the other; missing extras, an empty id or any other type show a
 * toast and finish the activity. All WebView setup happens inside the response callback, so
 * nothing loads until the request succeeds, and onDestroy empties, detaches and destroys the
 * WebView.
 */
package com.company.lepay.ui.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;

import butterknife.ButterKnife;

import com.company.lepay.R;
import com.company.lepay.listener.ActivityLaunchClickListener;
import com.company.lepay.common.Logger;
import com.company.lepay.common.ToastHelper;
import com.company.lepay.api.ApiClients;
import com.company.lepay.api.ErrorCallback;
import com.company.lepay.model.entity.Result;
import com.company.lepay.ui.base.StatusBarActivity;
import com.company.lepay.util.DateUtils;

import okhttp3.Headers;

import retrofit2.Call;

/**
 * 公告/消息
 */
public class NoticeDetailActivity extends StatusBarActivity {
    protected ProgressBar progressBar;
    protected Toolbar toolbar;
    WebView wvContent;

    /**
     * Read from the "type" extra; getInt returns 0 when the key is absent, which leads to the
     * error branch below.
     */
    private int type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notice_detail);
        ButterKnife.bind(this);
        if (getIntent().getExtras() != null) {
            type = getIntent().getExtras().getInt("type");
        }

        toolbar.setNavigationOnClickListener(new ActivityLaunchClickListener(this));

        if (getIntent().getExtras() == null) {
            ToastHelper.getInstance(this).showBottom("跳转地址异常");
            finish();
        } else {
            String id = getIntent().getExtras().getString("extra_id");
            // The id must be non-empty according to DateUtils.isNotEmpty; otherwise the same toast
            // and finish follow.
            if (!DateUtils.isNotEmpty(id)) {
                ToastHelper.getInstance(this).showBottom("跳转地址异常");
                finish();
            } else {
                Call<Result<String>> call = null;
                if (type == 1111){
                    call = ApiClients.signedApi.getSchoolPlacardDetail(id, type);
                }else if (type == 2222){
                    call = ApiClients.signedApi.getInformationDetail(id, type);
                }
                // Any type other than the two handled leaves call null; return stops the method
                // after finish, so nothing is enqueued.
                if (call == null) {
                    ToastHelper.getInstance(this).showBottom("跳转地址异常");
                    finish();
                    return;
                }
                call.enqueue(new ErrorCallback<Result<String>>(this) {
                        @Override
                        public boolean handleResult(int httpStatus, Headers errorBody, Result<String> body) {

                            WebSettings settings = wvContent.getSettings();
                            // setMixedContentMode exists only from API 21, hence the version
                            // check; it lets an https page load http resources.
                            if (Build.VERSION.SDK_INT >= 21) {
                                settings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
                            }
                            settings.setBlockNetworkImage(false);
                            settings.setJavaScriptEnabled(true); // 设置支持JavaScript
                            settings.setUseWideViewPort(true);
                            settings.setLoadWithOverviewMode(true);
                            settings.setDefaultTextEncodingName("utf-8");
                            // LOAD_NO_CACHE makes each visit fetch the page from the network
                            // instead of the WebView cache.
                            settings.setCacheMode(WebSettings.LOAD_NO_CACHE);

                            wvContent.setWebViewClient(new WebViewClient(){
                                @Override
                                public void onPageFinished(WebView view, String url) {
                                    super.onPageFinished(view, url);
                                    Logger.debug("Page结束  " + url);
                                }

                                @Override
                                public void onPageStarted(WebView view, String url, Bitmap favicon) {
                                    Logger.debug("Page开始  " + url + "   " + favicon);
                                }

                                @Override
                                public boolean shouldOverrideUrlLoading(WebView webView, String url) {
                                    // A non-empty URL with no hit-test result loads inside this
                                    // WebView. A tel: link is handed to the system through
                                    // ACTION_VIEW. Anything else falls back to the default
                                    // WebViewClient behaviour.
                                    WebView.HitTestResult hitTestResult = webView.getHitTestResult();
                                    if (!TextUtils.isEmpty(url) && hitTestResult == null) {
                                        webView.loadUrl(url);
                                        return true;
                                    } else if (url.startsWith("tel:")){ // 单独处理拨打电话链接问题
                                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                                        startActivity(intent);
                                        return true;
                                    }
                                    return super.shouldOverrideUrlLoading(webView, url);
                                }

                                @Override
                                public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                                    // Any SSL error cancels the load, so a page with a certificate
                                    // problem is not shown.
                                    handler.cancel();
                                }

                            });

                            wvContent.setWebChromeClient(new WebChromeClient(){

                                @Override
                                public void onProgressChanged(WebView view, int newProgress) {
                                    super.onProgressChanged(view, newProgress);
                                    Logger.debug("ProgressChanged++  " + newProgress);
                                    // The bar shows the percentage while the page loads and is
                                    // hidden once it reaches 100.
                                    if (newProgress == 100) {
                                        progressBar.setVisibility(View.GONE);
                                    } else {
                                        progressBar.setVisibility(View.VISIBLE);
                                        progressBar.setProgress(newProgress);
                                    }
                                }
                            });

                            // The response detail is the page address to load.
                            wvContent.loadUrl(body.getDetail());
                            return false;
                        }
                    });
            }
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (wvContent != null){
            // The page and history are emptied, and the WebView is detached from its parent before
            // destroy(), which must be called only after it leaves the view hierarchy. The null
            // check and reset keep this from running twice.
            wvContent.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
            wvContent.clearHistory();
            ((ViewGroup) wvContent.getParent()).removeView(wvContent);
            wvContent.destroy();
            wvContent = null;
        }
    }
}
