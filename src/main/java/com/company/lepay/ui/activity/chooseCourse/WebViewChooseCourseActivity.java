/*
 * Hosts the course-selection list page in a WebView and connects it to native storage and to the
 * detail screen. onCreate reads title, url and a show-title flag from the intent extras and
 * finishes at once if title or url is empty. initView then sets up the toolbar, the WebView
 * settings and clients, and the "app" JavaScript bridge, and loads url. The page opens a detail
 * through goWebPage, which starts ChooseCourseDetailH5 with request 1000. A RESULT_OK back from
 * that screen makes onActivityResult run the page's refresh(). Back steps through WebView history
 * first, and onDestroy tears the WebView down.
 */
package com.company.lepay.ui.activity.chooseCourse;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import butterknife.ButterKnife;

import com.company.lepay.R;
import com.company.lepay.session.PrefsHelper;
import com.company.lepay.ui.base.StatusBarActivity;
import com.company.lepay.ui.widget.FamiliarToolbar;
import com.company.lepay.common.Logger;
import com.company.lepay.common.ToastHelper;

public class WebViewChooseCourseActivity extends StatusBarActivity  {

    /**
     * webView, progressBar and toolbar are filled by WebViewChooseCourseActivity_ViewBinding when
     * ButterKnife.bind runs in onCreate.
     */
    protected WebView webView;

    protected ProgressBar progressBar;

    protected FamiliarToolbar toolbar;

    /*******************EXTRAS********************************/
    private String title;
    private String url;
    /**
     * When false, the toolbar title is never set from title.
     */
    private boolean showTitle;
    /***********************EXTRAS END*******************************/

    private void initView() {
        toolbar.setClickListener(new FamiliarToolbar.ClickListener() {
            @Override
            public void clickLeft() {
                // Switching to LOAD_CACHE_ELSE_NETWORK before going back lets the previous page
                // come from cache. Fresh loads still use LOAD_NO_CACHE, which is set below.
                if (webView.canGoBack()) {
                    webView.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
                    webView.goBack();
                } else {
                    finish();
                }
            }
            @Override
            public void clickRight() {
            }
            @Override
            public void clickTitle() {
            }
        });
        if (showTitle) {
            toolbar.setTitleText(title);
        }
        WebSettings settings = webView.getSettings();
        // Mixed content mode exists only from Lollipop on. Compatibility mode lets an HTTPS page
        // load some HTTP resources.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        settings.setBlockNetworkImage(false);
        settings.setJavaScriptEnabled(true);
        settings.setUseWideViewPort(true);//设置此属性，可任意比例缩放。
        // Together with the wide viewport, overview mode zooms out until the page's width fits the
        // screen.
        settings.setLoadWithOverviewMode(true);
        settings.setDefaultTextEncodingName("utf-8");
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);//设置不使用缓存
        webView.addJavascriptInterface(new WebJsBridge(),"app");
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                Logger.debug("Page结束  "+url);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                Logger.debug("Page开始  "+url+"   "+favicon);
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Cancelling the handler means a page whose certificate fails is not loaded.
                handler.cancel();
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                WebView.HitTestResult hitTestResult = view.getHitTestResult();
                // 无点击来源（重定向）时直接加载
                if (!TextUtils.isEmpty(url)&&hitTestResult == null) {
                    view.loadUrl(url);
                    return true;
                }
                // The dialer link is handed to the system as an ACTION_VIEW intent, so a phone app
                // handles it and the WebView does not try to load it.
                if(url.startsWith("tel:")){
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    startActivity(intent);
                    return true;
                }
                // Other URLs fall through to the default, which lets the WebView load them itself.
                return super.shouldOverrideUrlLoading(view, url);
            }
        });

        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                Logger.debug("ProgressChanged++  "+newProgress);
                // At 100 the bar hides. Any lower value shows the bar at that progress, for
                // example 40 shows it at 40.
                if (newProgress == 100) {
                    progressBar.setVisibility(View.GONE);//加载完网页进度条消失
                } else {
                    progressBar.setVisibility(View.VISIBLE);//开始加载网页时显示进度条
                    progressBar.setProgress(newProgress);//设置进度值
                }
            }
        });
        webView.loadUrl(url);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 1000 is the request code goWebPage uses, so this reacts only to the detail screen's
        // result.
        if (requestCode == 1000) {
            //List页面需要刷新
            if (resultCode == RESULT_OK) {webView.loadUrl("javascript:refresh()");
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webview);
        ButterKnife.bind(this);
        // Without extras the fields stay null, and the check below closes the screen.
        if (getIntent().getExtras() != null) {
            title = getIntent().getExtras().getString("EXTRAS_TITLE");
            url = getIntent().getExtras().getString("EXTRAS_URL");
            showTitle = getIntent().getExtras().getBoolean("EXTRAS_IS_SHOW_TITLE");
        }
        if (TextUtils.isEmpty(title) || TextUtils.isEmpty(url)) {
            ToastHelper.getInstance(this).showBottom("跳转失败");
            finish();
            // Returning right after finish keeps initView from running with an empty url.
            return;
        }

        initView();
    }

    /**
     * WebView calls these methods on a background thread, through the global object app in page
     * scripts.
     */
    class WebJsBridge {//html与java交互
        @JavascriptInterface
        public void saveLocalStorage(String groupKey, boolean value){
            // Stores a boolean in the "choose_course" preferences group. An empty or null key maps
            // to "choose_course_key", so a save and a read with the same empty key reach the same
            // entry.
            PrefsHelper.getInstance(WebViewChooseCourseActivity.this, "choose_course").putBoolean(
                    TextUtils.isEmpty(groupKey) ? "choose_course_key" : groupKey, value);
        }

        @JavascriptInterface
        public boolean getLocalStorageByKey(String groupKey){
            // Returns false for a key that was never saved.
            return PrefsHelper.getInstance(WebViewChooseCourseActivity.this, "choose_course").getBoolean(
                    TextUtils.isEmpty(groupKey) ? "choose_course_key" : groupKey, false);
        }

        @JavascriptInterface
        public void goWebPage(String url, String token, String id) {
            // The detail screen gets this screen's title, not a page-supplied one, together with
            // the page's url, token and id.
            Intent intent = new Intent(WebViewChooseCourseActivity.this, ChooseCourseDetailH5.class);
            Bundle bundle = new Bundle();
            bundle.putString("url", url);
            bundle.putString("token", token);
            bundle.putString("id", id);
            bundle.putString("title", title);
            intent.putExtras(bundle);
            // Request code 1000 ties the detail's result back to onActivityResult above.
            startActivityForResult(intent, 1000);
        }

        @JavascriptInterface
        public void finish() {
            WebViewChooseCourseActivity.this.finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (webView != null) {
            // Loading blank content and clearing history come before the view is detached from its
            // parent and destroyed. The field is then set to null so the null check above skips a
            // second teardown.
            webView.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
            webView.clearHistory();
            ((ViewGroup) webView.getParent()).removeView(webView);
            webView.destroy();
            webView=null;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is always consumed. When targetSdkVersion is ECLAIR or later, it first
        // steps back in WebView history. If there is no history, startTracking marks the key so
        // that Activity's default key-up handling calls onBackPressed. Older targets call
        // onBackPressed directly on key down.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (getApplicationInfo().targetSdkVersion>=Build.VERSION_CODES.ECLAIR) {
                if (webView.canGoBack()) {
                    webView.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
                    webView.goBack();
                    return true;
                }
                event.startTracking();
            } else {
                onBackPressed();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }



}
