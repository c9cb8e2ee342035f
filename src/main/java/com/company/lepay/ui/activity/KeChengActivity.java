/*
 * Shows the current student's course detail page in a WebView. onCreate binds the views, takes the
 * toolbar title from the intent and asks the server for the course detail path of the session's
 * current student. Only when that reply arrives are the WebView settings and clients configured
 * and the resource base URL plus that path loaded. A progress bar tracks loading, tel: links go to
 * the system handler, and onDestroy empties, detaches and destroys the WebView.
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

import butterknife.ButterKnife;

import com.company.lepay.R;
import com.company.lepay.common.Logger;
import com.company.lepay.common.ToastHelper;
import com.company.lepay.api.ApiClients;
import com.company.lepay.api.ErrorCallback;
import com.company.lepay.session.ServerIpStore;
import com.company.lepay.session.UserSession;
import com.company.lepay.model.entity.Result;
import com.company.lepay.ui.base.StatusBarActivity;
import com.company.lepay.ui.widget.FamiliarToolbar;

import okhttp3.Headers;

public class KeChengActivity extends StatusBarActivity {

    /**
     * Stays null when the intent carries no extras, in which case the screen closes right after.
     */
    private String title;

    protected FamiliarToolbar toolbar;
    WebView wvContent;
    protected ProgressBar progressBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_ke_cheng);
        ButterKnife.bind(this);
        if (getIntent().getExtras()!=null){
            title = getIntent().getExtras().getString("title");
        }
        toolbar.setTitleText(title);
        toolbar.setClickListener(toolbarClickListener);

        // Without extras the activity shows a bottom toast and finishes before any request is
        // made; the toolbar has already been given a null title by then.
        if (getIntent().getExtras()==null){
            ToastHelper.getInstance(this).showBottom("跳转地址异常");
            finish();
        }else {
            ApiClients.signedApi.getCourseDetail(UserSession.getInstance(this).getStudentId()).enqueue(new ErrorCallback<Result<String>>(this) {
                @Override
                public boolean handleResult(int code, Headers response, Result<String> result) {
                    // WebView setup happens only inside a successful reply, so nothing is
                    // configured or loaded if the request fails.
                    WebSettings mWebSettings = wvContent.getSettings();
                    // setMixedContentMode exists only from API 21, so older devices keep their
                    // default mixed-content behaviour.
                    if (Build.VERSION.SDK_INT >= 21) {
                        //允许混合内容加载
                        mWebSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
                    }
                    //开启图片加载
                    mWebSettings.setBlockNetworkImage(false);

                    //支持js
                    mWebSettings.setJavaScriptEnabled(true);
                    //设置适应屏幕
                    mWebSettings.setUseWideViewPort(true);
                    mWebSettings.setLoadWithOverviewMode(true);
                    // 设置网页编码
                    mWebSettings.setDefaultTextEncodingName("utf-8");
                    //不使用缓存，始终从网络加载
                    mWebSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
                    wvContent.setWebViewClient(new WebViewClient() {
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
                        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                            // Any certificate error cancels that load rather than proceeding.
                            handler.cancel();
                        }

                        @Override
                        public boolean shouldOverrideUrlLoading(WebView view, String url) {
                            // Navigations with a non-empty URL and no hit-test result are loaded
                            // in this same WebView and consumed; otherwise tel: links go to an
                            // ACTION_VIEW intent, and anything else falls back to the default
                            // handling.
                            WebView.HitTestResult hit = view.getHitTestResult();
                            if (!TextUtils.isEmpty(url) && hit == null) {
                                view.loadUrl(url);
                                return true;
                            }
                            if (url.startsWith("tel:")) {
                                Intent intent = new Intent(Intent.ACTION_VIEW,
                                        Uri.parse(url));
                                startActivity(intent);
                                return true;
                            }
                            return super.shouldOverrideUrlLoading(view, url);
                        }
                    });
                    //        控制加载进度
                    wvContent.setWebChromeClient(new WebChromeClient() {
                        @Override
                        public void onProgressChanged(WebView view, int newProgress) {
                            super.onProgressChanged(view, newProgress);
                            Logger.debug("ProgressChanged++  " + newProgress);
                            // The bar is hidden at 100 and shown with the current value below
                            // that, so it reappears for each new page load.
                            if (newProgress == 100) {
                                progressBar.setVisibility(View.GONE);
                            } else {
                                progressBar.setVisibility(View.VISIBLE);
                                progressBar.setProgress(newProgress);
                            }
                        }
                    });
                    // The reply's detail is appended directly to the resource base URL, so it must
                    // be a path that fits right after it.
                    wvContent.loadUrl(ServerIpStore.getInstance(KeChengActivity.this).getResourceUrl()+result.getDetail());
                    return false;
                }
            });
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (wvContent != null) {
            // Blanking the content and clearing history before removing the view from its parent
            // lets destroy run on a detached WebView; the null check skips all of this once it has
            // run.
            wvContent.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
            // 清空历史记录
            wvContent.clearHistory();
            ((ViewGroup) wvContent.getParent()).removeView(wvContent);
            wvContent.destroy();
            wvContent = null;
        }
    }


}
