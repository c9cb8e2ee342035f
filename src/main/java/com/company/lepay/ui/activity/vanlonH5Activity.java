/*
 * Shows the web page named by the launching intent's "notice" extra in a WebView and lets that
 * page's scripts call native code through a JsBridge object registered as "vanlonApp".
 * checkIntentData reads the model, initWidget sets the toolbar title (or closes the activity when
 * the model is missing), and onViewReady configures the WebView and loads the model's h5url.
 * Scripts use the bridge to change the toolbar, pick a picture, dial a number after a permission
 * check, open chats or other pages, and read session values; a picked picture comes back through
 * onSuccess as base64 pushed into the page. currentPageUrl, recorded at every page start, decides
 * whether the calls that open pages or hand out the user id and token are honored. Fullscreen
 * video swaps the WebView for flVideoContainer and flips orientation, and back handling first
 * restores portrait, then steps back through web history.
 */
package com.company.lepay.ui.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.company.lepay.R;
import com.company.lepay.app.AppController;
import com.company.lepay.base.BaseActivity;
import com.company.lepay.api.ErrorCallback;
import com.company.lepay.chat.ContactBaseInfoCache;
import com.company.lepay.session.ServerIpStore;
import com.company.lepay.session.UserSession;
import com.company.lepay.media.PhotoUploader;
import com.company.lepay.model.entity.ContactBaseInfo;
import com.company.lepay.model.entity.EventBusMsg;
import com.company.lepay.model.entity.MainTitleModel;
import com.company.lepay.model.entity.Result;
import com.company.lepay.model.entity.Student;
import com.company.lepay.ui.activity.common.H5DetailActivity;
import com.company.lepay.common.ClickThrottle;
import com.company.lepay.common.HomePageWebViewClient;
import com.company.lepay.common.ToastHelper;
import com.company.lepay.util.StatusBarUtil;
import com.google.gson.JsonObject;

import org.greenrobot.eventbus.EventBus;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.UserInfo;

/**
 * Implements the picker listener so onSuccess, onFailure and onCancel receive the results of picks
 * started by JsBridge.choosePicture.
 */
public class vanlonH5Activity extends BaseActivity implements PhotoUploader.PickListener {
    public WebView webView;
    public FrameLayout flVideoContainer;

    /**
     * Assigned in bindImagePicker from initWidget; the null checks cover calls that arrive before
     * binding.
     */
    private PhotoUploader imagePicker;

    /**
     * When non-null, getCurrentCardId returns its id instead of the session's student id; this
     * class itself never assigns it.
     */
    public Student student = null;
    private ContactBaseInfoCache contactStore = null;
    /**
     * Filled from the "notice" extra; supplies the start URL, the default toolbar title and the
     * origin that isPageFromHomeOrigin compares against.
     */
    private MainTitleModel titleModel = null;
    /**
     * Holds the number while the CALL_PHONE permission prompt is open, so
     * onRequestPermissionsResult can dial it after a grant.
     */
    private String phoneNumber = "";
    /**
     * Volatile because onPageStarted writes it on the UI thread while bridge methods, which
     * WebView runs on its own background thread, read it.
     */
    private volatile String currentPageUrl = null;

    @Override
    protected void initViews() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_vanlonh5_layout;
    }


    /**
     * Requests the opposite of the current orientation; any non-portrait state, including
     * undefined, leads to a portrait request.
     */
    private void toggleOrientation() {
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            Log.i("", "");
        } else {

            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            Log.i("", "");
        }
    }

    /**
     * Must run before the first loadUrl so the first page already sees "vanlonApp" and its start
     * URL is recorded for the origin checks.
     */
    private void initWebView() {
        WebSettings webSettings = webView.getSettings();
        if (Build.VERSION.SDK_INT >= 21) {
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        //如果访问的页面中要与Javascript交互，则webview必须设置支持Javascript
        webSettings.setBlockNetworkImage(false);
        webSettings.setJavaScriptEnabled(true);
        // Normal loads skip the cache; onLeftClicked and onKeyDown switch to
        // LOAD_CACHE_ELSE_NETWORK before going back, and the mode stays that way for the rest of
        // this activity.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setBuiltInZoomControls(true);
        webView.clearCache(true);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            WebView.setWebContentsDebuggingEnabled(true);
        }
        // Only onPageStarted is overridden, to record each navigation's URL; all other navigation
        // behavior is the WebViewClient default.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                currentPageUrl = url;
                super.onPageStarted(view, url, favicon);
            }
        });
        // Overrides the true set earlier, so zoom controls end up disabled.
        webSettings.setBuiltInZoomControls(false);

        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        }
        webView.getSettings().setDomStorageEnabled(true);

        //缓存大小，最大8M
        webView.getSettings().setAppCacheMaxSize(8 * 1024 * 1024);
        //缓存路径
        String appCacheDir = this.getApplicationContext().getCacheDir().getAbsolutePath();
        webView.getSettings().setAppCachePath(appCacheDir);
        webView.getSettings().setAllowFileAccess(true);
        webView.getSettings().setAppCacheEnabled(true);
        webView.setWebChromeClient(new WebChromeHandler());
        // Every public @JavascriptInterface method of JsBridge becomes callable as
        // vanlonApp.name(...) from any page in this WebView; only goWebPage, openClientUrl and the
        // uid/token part of publicParameters check the page's origin.
        webView.addJavascriptInterface(new JsBridge(), "vanlonApp");
    }

    private boolean isPageFromHomeOrigin() {
        // True only when a model exists and the most recently started page has the start URL's
        // origin per HomePageWebViewClient.sameOrigin; before any page starts, currentPageUrl is
        // still null.
        return titleModel != null && HomePageWebViewClient.sameOrigin(titleModel.h5url, currentPageUrl);
    }

    /**
     * 打电话
     */
    private void callPhone(String phoneNumber) {
        // A null or empty number shows the no-user-info toast instead of opening the dialer.
        if (TextUtils.isEmpty(phoneNumber)) {
            ToastHelper.getInstance(this).showBottom(getString(R.string.no_user_info));
            return;
        }
        Intent intent = new Intent();
        // ACTION_DIAL opens the dialer with the number filled in; the user still has to place the
        // call.
        intent.setAction(Intent.ACTION_DIAL);
        intent.setData(Uri.parse("tel:" + phoneNumber));
        startActivity(intent);
    }

    /**
     * 权限检查：拨打电话
     */
    private void checkCallPermissionAndCall(String phoneNumber) {
        // Stored first so the permission callback can reuse the same number.
        this.phoneNumber = phoneNumber;
        // From API 23 the permission is requested at runtime with request code 100, which
        // onRequestPermissionsResult matches; older versions dial directly.
        if (Build.VERSION.SDK_INT >= 23) {
            int checkCallPhonePermission = ContextCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE);
            if (checkCallPhonePermission != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CALL_PHONE}, 100);
            } else {
                callPhone(phoneNumber);
            }
        } else {
            callPhone(phoneNumber);
        }
    }

    /**
     * Handles fullscreen HTML video by moving the player's view into flVideoContainer while the
     * WebView is hidden, and reverses this on hide.
     */
    private class WebChromeHandler extends WebChromeClient {
        @Override
        public void onShowCustomView(View view, CustomViewCallback callback) {
            Log.i("", "onShowCustomView");
            // Flips whichever orientation is current, so a video started in landscape switches to
            // portrait.
            toggleOrientation();
            webView.setVisibility(View.GONE);

            flVideoContainer.setVisibility(View.VISIBLE);
            flVideoContainer.addView(view);

            super.onShowCustomView(view, callback);
        }

        @Override
        public void onHideCustomView() {
            Log.i("", "onHideCustomView");
            // Rotates only when not already portrait, so leaving fullscreen always requests
            // portrait.
            if (getResources().getConfiguration().orientation != Configuration.ORIENTATION_PORTRAIT) {
                toggleOrientation();
            }
            webView.setVisibility(View.VISIBLE);
            flVideoContainer.setVisibility(View.GONE);

            // Empties the container so the next onShowCustomView adds the new player view to a
            // clean container.
            flVideoContainer.removeAllViews();

            super.onHideCustomView();
        }
    }

    @Override
    protected void onViewReady() {
        super.onViewReady();
        initWebView();
        if (titleModel == null) {
            return;
        }
        webView.loadUrl(titleModel.h5url);
    }

    @Override
    protected void setupStatusBar() {
        super.setupStatusBar();
        StatusBarUtil.setStatusBarLightMode(this, false);
    }

    @Override
    protected void onLeftClicked() {
        if (getResources().getConfiguration().orientation != Configuration.ORIENTATION_PORTRAIT) {
            toggleOrientation();
            return;
        }
        if (webView.canGoBack() && !webView.getUrl().contains("#tab1")) {
            // Going back prefers cached copies, so the previous page can show without a fresh
            // network load.
            webView.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
            webView.goBack();
        } else {
            finish();
        }
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        bindImagePicker(this);
        this.contactStore = new ContactBaseInfoCache(this);
        if (titleModel!=null){
            // Falls back to a fixed title when the model's name is empty or null.
            String titleName = TextUtils.isEmpty(titleModel.getName())?"凡龙教学视频":titleModel.getName();
            toolbar.setTitleText(titleName);
        }else {
            // With no model there is no URL to show, so the activity closes at once.
            ToastHelper.getInstance(this).showBottom("");
            finish();
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwarded so the picker can complete a pick and report it through onSuccess.
        if (imagePicker != null)
            imagePicker.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onFailure(String message) {

    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        switch (newConfig.orientation) {
            case Configuration.ORIENTATION_LANDSCAPE:
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                break;
            case Configuration.ORIENTATION_PORTRAIT:
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
                break;
        }
    }

    @Override
    public void onCancel() {

    }

    @Override
    protected void onDestroy() {
        // Frees the WebView and the picker before the base class tears down the activity.
        webView.destroy();
        if (imagePicker != null)
            imagePicker.release();
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Hardware back mirrors onLeftClicked: in landscape it only rotates back, and returning
        // true consumes the key.
        if (keyCode == KeyEvent.KEYCODE_BACK && getResources().getConfiguration().orientation != Configuration.ORIENTATION_PORTRAIT) {
            toggleOrientation();
            return true;
        }
        // Check if the key event was the Back button and if there's history
        if ((keyCode == KeyEvent.KEYCODE_BACK)) {
            if (webView.canGoBack() && !webView.getUrl().contains("#tab1")) {
                webView.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
                webView.goBack();
                return true;
            } else {
                // No history to go back to, or a "#tab1" URL, leaves the key to default handling,
                // which closes the activity.
                return super.onKeyDown(keyCode, event);
            }
        }

        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case 100:
                // An empty results array means the request was interrupted and is treated as a
                // denial.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    callPhone(phoneNumber);
                } else {
                    Toast.makeText(this, "请您开启打电话的权限，才能使用拨号功能哦！", Toast.LENGTH_SHORT).show();
                }
                break;
            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
                break;
        }
    }

    /**
     * 图片选中
     */
    @Override
    public void onSuccess(String path) {
        // Decodes the picked file, encodes it at quality 95, and passes it to the page's
        // showImageWithBase64 function inside single quotes in a javascript: URL.
        if (imagePicker != null) {
            Bitmap bitmap = BitmapFactory.decodeFile(path);
            String base64 = imagePicker.bitmapToBase64(bitmap, 95);
            webView.loadUrl("javascript:showImageWithBase64('" + base64 + "')");
        }
    }

    /**
     * 绑定相册
     */
    public void bindImagePicker(Activity activity) {
        // The picker reports back to this activity through the PickListener methods.
        imagePicker = PhotoUploader.getInstance(activity);
        imagePicker.setPickListener(vanlonH5Activity.this);
    }

    @Override
    protected boolean checkIntentData(Bundle state) {
        // A missing intent or extra leaves titleModel null; an extra of another type would throw
        // ClassCastException at this cast.
        Intent intent = getIntent();
        if (intent!=null){
            titleModel = (MainTitleModel) intent.getSerializableExtra("notice");
        }
        return super.checkIntentData(state);
    }

    private void openChat(final String targetId, final String title, final String portrait) {

        // Rapid repeat calls are dropped according to ClickThrottle.
        if (ClickThrottle.isFastClick()) {
            return;
        }

        // Replaces the cached contact for the target with one built from title and portrait
        // (falling back to the id and a default image) plus the current student's name, posts a
        // sticky event, then refreshes the IM user cache and opens a private chat.
        if (!TextUtils.isEmpty(targetId)) {
            try {
                if (this.contactStore != null && this.contactStore.findByUserId(targetId) != null) {
                    // Deleting first keeps one cached entry per user id after save.
                    this.contactStore.deleteByUserId(targetId);
                }
                this.contactStore.save(new ContactBaseInfo(targetId, TextUtils.isEmpty(title) ? targetId : title, TextUtils.isEmpty(portrait) ? "http://portrait.example/default_portrait.png" : portrait, TextUtils.isEmpty(UserSession.getInstance(this).getCurrentStudent().getName()) ? "" : UserSession.getInstance(this).getCurrentStudent().getName()));
                // Posted sticky so a subscriber that registers later still receives it.
                EventBus.getDefault().postSticky(new EventBusMsg("ConversationActivity", true));
            } catch (Exception e) {
                // Cache or session errors are only printed, and the chat still opens below.
                e.printStackTrace();
            }
            UserInfo userInfo = new UserInfo(targetId, TextUtils.isEmpty(title) ? targetId : title, Uri.parse(TextUtils.isEmpty(portrait) ? "http://portrait.example/default_portrait.png" : portrait));
            RongIM.getInstance().refreshUserInfoCache(userInfo);
            RongIM.getInstance().startPrivateChat(this, targetId, TextUtils.isEmpty(title) ? targetId : title);
        } else {
            ToastHelper.getInstance(this).showBottom(getString(R.string.no_user_info));
        }
    }

    /**
     * Methods exposed to page scripts under the name "vanlonApp".
     */
    public class JsBridge {
        @JavascriptInterface
        public void showRightToolBar(final boolean open) {
            // Bridge calls arrive off the UI thread, so toolbar changes are posted to it; true
            // passes 1 and false passes 2 to showRightNav.
            toolbar.post(new Runnable() {
                @Override
                public void run() {
                    if (open) {
                        toolbar.showRightNav(1);
                    } else {
                        toolbar.showRightNav(2);
                    }
                }
            });
        }

        @JavascriptInterface
        public void choosePicture() {
            // The picked image comes back asynchronously through onSuccess.
            if (imagePicker != null) {
                imagePicker.showPickDialog();
            }
        }

        @JavascriptInterface
        public void setToolBarTitle(final String title) {
            toolbar.post(new Runnable() {
                @Override
                public void run() {
                    if (TextUtils.isEmpty(title)) {
                        toolbar.setTitleText("");
                    } else {
                        toolbar.setTitleText(title);
                    }
                }
            });
        }

        @JavascriptInterface
        public void callLocalPhone(String phoneNumber) {
            if (!TextUtils.isEmpty(phoneNumber)) {
                // Non-empty numbers go through the permission check before the dialer opens.
                checkCallPermissionAndCall(phoneNumber);
            } else {
                ToastHelper.getInstance(vanlonH5Activity.this).showBottom(getString(R.string.no_user_info));
            }
        }


        @JavascriptInterface
        public boolean isWXInstallAndSupport() {
            try {
                // Returns true when the named package is found; a missing package throws
                // NameNotFoundException, which yields false.
                PackageInfo info = getPackageManager().getPackageInfo("com.tencent.mm", PackageManager.GET_PERMISSIONS);
                return info != null;
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
            return false;
        }

        @JavascriptInterface
        public void setToolBarRight(final String title, final int rightIcon) {
            toolbar.post(new Runnable() {
                @Override
                public void run() {
                    if (TextUtils.isEmpty(title)) {
                        toolbar.setNormalRightText("");
                    } else {
                        toolbar.setNormalRightText(title);
                    }

                    // Only 2 selects thing_icon_add; 1 and every other value show
                    // statistics_icon_screen.
                    if (rightIcon == 1) {
                        toolbar.setRightNormalImage(R.drawable.statistics_icon_screen, 0);
                    } else if (rightIcon == 2) {
                        toolbar.setRightNormalImage(R.drawable.thing_icon_add, 0);
                    } else {
                        toolbar.setRightNormalImage(R.drawable.statistics_icon_screen, 0);
                    }

                }
            });
        }

        @JavascriptInterface
        public void onResultError(int errCode, String errMsg) {
            // Each listed status code replaces errMsg with a fixed string, while unlisted codes
            // keep the page's own text; the result is handed to ErrorCallback.handleError.
            ErrorCallback errorCallback = new ErrorCallback<>(vanlonH5Activity.this);
            Log.e("","object======code===="+errCode);
            switch (errCode) {
                case 400:
                    errMsg = "请求参数有误";
                    break;
                // 权限不够
                case 403:
                    errMsg = "";
                    break;
                case 404:
                    errMsg = "";
                    break;
                case 405:
                    errMsg = "请求方式不被允许";
                    break;
                case 408:
                    errMsg = "";
                    break;
                case 422:
                    errMsg = "";
                    break;
                case 500:
                    errMsg = "";
                    break;
                case 502:
                    errMsg = "";
                    break;
                case 504:
                    errMsg = "服务器网关超时";
                    break;
            }

            errorCallback.handleError(errCode, null, Result.buildError(errMsg));
        }

        @JavascriptInterface
        public void setRightToolBarContent(final String content) {
            toolbar.post(new Runnable() {
                @Override
                public void run() {
                    if (TextUtils.isEmpty(content)) {
                        toolbar.setNormalRightText("");
                    } else {
                        toolbar.setNormalRightText(content);
                    }
                }
            });
        }

        @JavascriptInterface
        public void clickLeftFinish() {
            // finish() here resolves to JsBridge.finish below, so the activity closes with
            // RESULT_OK after the event is posted.
            EventBus.getDefault().post(new EventBusMsg("PaymentH5Activity", true));
            finish();
        }

        @JavascriptInterface
        public void finish() {
            // A caller that used startActivityForResult receives RESULT_OK.
            vanlonH5Activity.this.setResult(RESULT_OK);
            vanlonH5Activity.this.finish();
        }

        @JavascriptInterface
        public String getBaseUrl() {
            // Read through the application context, so the value does not depend on this
            // activity's lifetime.
            return ServerIpStore.getInstance(AppController.getInstance().getApplicationContext()).getBaseUrl();
        }

        @JavascriptInterface
        public String getCurrentCardId() {
            // Uses the student field when set, otherwise the session's stored student id.
            if (student != null) {
                return student.getId();
            }
            return UserSession.getInstance(vanlonH5Activity.this).getStudentId();
        }


        @JavascriptInterface
        public void goWebPage(String url, String title) {
            // Silently ignored unless the current page shares the start URL's origin; otherwise
            // opens H5DetailActivity with "url" and "title" extras.
            if (!isPageFromHomeOrigin()) {
                return;
            }
            Intent intent = new Intent(vanlonH5Activity.this,
                    H5DetailActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("url", url);
            bundle.putString("title", title);
            intent.putExtras(bundle);
            startActivity(intent);
        }

        /**
         * 打开客户端
         */
        @JavascriptInterface
        public void openClientUrl(String url) {
            // Same origin gate as goWebPage; the system picks the app that handles the URL's
            // scheme.
            if (!isPageFromHomeOrigin()) {
                return;
            }
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_VIEW);
            Uri uri = Uri.parse(url);
            intent.setData(uri);
            startActivity(intent);
        }

        /**
         * 获取公共参数
         */
        @JavascriptInterface
        public String publicParameters() {
            JsonObject g = new JsonObject();
            // Seconds since the epoch, e.g. 1700000000123 ms becomes "1700000000".
            String timestamp = String.valueOf(System.currentTimeMillis() / 1000);
            String appIdentify = "10002";
            // Only home-origin pages receive uid and token; any other page gets just timestamp and
            // appIdentify.
            if (isPageFromHomeOrigin()) {
                String uid = UserSession.getInstance(AppController.getInstance().getApplicationContext()).getUser().getId();
                String token = UserSession.getInstance(AppController.getInstance().getApplicationContext()).getToken();
                g.addProperty("uid", uid);
                g.addProperty("timestamp", timestamp);
                g.addProperty("token", token);
            } else {
                g.addProperty("timestamp", timestamp);
            }
            g.addProperty("appIdentify", appIdentify);
            return g.toString();
        }


        @JavascriptInterface
        public void sendLocalMessage(String id, String name, String protrait) {
            // Arguments map in order to openChat's targetId, title and portrait.
            openChat(id, name, protrait);
        }
    }
}
