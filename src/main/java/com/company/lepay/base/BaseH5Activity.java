/*
 * Hosts a WebView page and exposes a JavaScript bridge to it under the name "app". Once the base
 * class has run its setup, onViewReady configures the WebView, installs a HomePageWebViewClient
 * and registers JsBridge, and initWidget binds the PhotoUploader. Bridge methods are called on a
 * WebView background thread, so every toolbar change is posted to the toolbar's queue. Navigation
 * calls and session data are gated on pageClient.isOnHomeOrigin(). The back key and the toolbar's
 * left button step back through the WebView history before leaving. Dialing goes through a
 * CALL_PHONE permission request with code 100, and picked photos return to the page as Base64.
 */
package com.company.lepay.base;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;

import com.company.lepay.R;
import com.company.lepay.app.AppController;
import com.company.lepay.common.HomePageWebViewClient;
import com.company.lepay.common.ToastHelper;
import com.company.lepay.api.ErrorCallback;
import com.company.lepay.chat.ContactBaseInfoCache;
import com.company.lepay.session.ServerIpStore;
import com.company.lepay.session.UserSession;
import com.company.lepay.media.MessageSender;
import com.company.lepay.media.PhotoUploader;
import com.company.lepay.model.entity.EventMsg;
import com.company.lepay.model.entity.Result;
import com.company.lepay.model.entity.Student;
import com.company.lepay.ui.activity.chooseCourse.H5DetailActivity;
import com.google.gson.JsonObject;

import org.greenrobot.eventbus.EventBus;

/**
 *{@link WebView}基类
 */
public abstract class BaseH5Activity<T extends BaseView> extends BaseBackActivity<T> implements PhotoUploader.PickListener {

    /**
     * Set in initWidget through bindPhotoPresenter; every use is null-checked.
     */
    private PhotoUploader photoPresenter;

    /**
     * Filled by the generated binding from R.id.webview during ButterKnife.bind in onCreate, which
     * runs before onViewReady calls initWebView.
     */
    public WebView webView;
    /**
     * Created in initWebView; the bridge methods read its origin check, so they rely on
     * initWebView having run.
     */
    protected HomePageWebViewClient pageClient;
    private Activity activity = this;
    /**
     * When set, getCurrentCardId returns this student's id instead of the one stored in the
     * session.
     */
    public Student student = null;

    /**
     * Called once from onViewReady, when webView is already bound.
     */
    private void initWebView() {
        WebSettings settings = webView.getSettings();
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }

        settings.setBlockNetworkImage(false);
        settings.setJavaScriptEnabled(true);
        // The page is loaded without cache and any existing cache is cleared here; going back
        // switches the mode to LOAD_CACHE_ELSE_NETWORK.
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webView.clearCache(true);
        webView.setWebViewClient(pageClient = new HomePageWebViewClient());

        settings.setBuiltInZoomControls(false);
        //设置是否支持viewport属性
        webView.getSettings().setUseWideViewPort(true);
        //允许js弹出窗口
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        //设置webview自适应手机屏幕
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT){
            webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        }
        //开启DOM storage API功能
        webView.getSettings().setDomStorageEnabled(true);
        //设置缓存大小
        webView.getSettings().setAppCacheMaxSize(8 * 1024 * 1024);
        //获取缓存路径
        String cacheDirPath = this.getApplicationContext().getCacheDir().getAbsolutePath();
        //设置缓存路径
        webView.getSettings().setAppCachePath(cacheDirPath);
        //启用或禁止webview访问文件数据
        webView.getSettings().setAllowFileAccess(true);
        //允许缓存
        webView.getSettings().setAppCacheEnabled(true);
        // This makes the WebView draw in software instead of through hardware acceleration.
        webView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);

        // Page scripts reach every @JavascriptInterface method of JsBridge as window.app.
        webView.addJavascriptInterface(new JsBridge(), "app");
    }


    /**
     * Holds the number while the permission request is pending, so onRequestPermissionsResult can
     * dial it.
     */
    private String phoneNumber = "";

    /**
     * 打电话
     *
     * @param phoneNumber
     */
    private void callPhone(String phoneNumber) {

        if (TextUtils.isEmpty(phoneNumber)) {

            ToastHelper.getInstance(BaseH5Activity.this).showBottom(getString(R.string.no_user_info));
            return;
        }

        Intent intent = new Intent();
        // ACTION_DIAL opens the dialer with the number filled in but does not place the call, so
        // it needs no permission of its own.
        intent.setAction(Intent.ACTION_DIAL);
        intent.setData(Uri.parse("tel:" + phoneNumber));
        startActivity(intent);
    }


    public class JsBridge {


        /**
         * 关闭当前页
         */

        @JavascriptInterface
        public void clickLeftFinish() {
            // This posts the event tagged "PaymentH5Activity" with true, then calls the bridge's
            // own finish, so the result is also set to RESULT_OK.
            EventBus.getDefault().post(new EventMsg("PaymentH5Activity",true));
            finish();
        }

        /**
         * 选择图片
         */

        @JavascriptInterface
        public void choosePicture() {

            if (photoPresenter != null) {
                photoPresenter.showPickDialog();
            }
        }

        /**
         * 设置成功结果并关闭当前页
         */

        @JavascriptInterface
        public void finish() {
            // This sets the result first so the caller sees RESULT_OK once the activity closes.
            setResult(Activity.RESULT_OK);
            BaseH5Activity.this.finish();
        }

        /**
         * 跳转其他H5活动页
         */

        @JavascriptInterface
        public void goWebPage(String url, String title) {
            // Requests are ignored unless the current page is on the home origin.
            if (!pageClient.isOnHomeOrigin()) {
                return;
            }
            // The url and title are passed unchanged as extras to H5DetailActivity.
            Intent intent = new Intent(BaseH5Activity.this, H5DetailActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("url", url);
            bundle.putString("title", title);
            intent.putExtras(bundle);
            startActivity(intent);
        }

        /**
         * 通知在线支付页是否返回列表
         */
        @JavascriptInterface
        public void isBackToList(boolean isBack) {
            // This forwards the flag on the event bus under the tag "OnlinePaymentH5Activity".
            EventBus.getDefault().post(new EventMsg("OnlinePaymentH5Activity",isBack));
        }

        /**
         * 调用webview发送消息
         *
         * @param targetId
         * @param messageType
         * @param messageText
         */

        @JavascriptInterface
        public void sendLocalMessage(String targetId, String messageType, String messageText){
            // The arguments arrive as target, type, text, but send takes them as type, text,
            // target.
            MessageSender.getInstance(BaseH5Activity.this).send(messageType, messageText, targetId);
        }

        /**
         * 调用本地打电话功能
         *
         * @param phoneNumber
         */

        @JavascriptInterface
        public void callLocalPhone(String phoneNumber) {
            // A non-empty number goes through the permission check; an empty or null one only
            // shows a toast.
            if (!TextUtils.isEmpty(phoneNumber)) {
                /**
                 * 检测用户时候授予了调用手机拨号的权限
                 */
                callPhoneWithPermission(phoneNumber);
            } else {
                ToastHelper.getInstance(BaseH5Activity.this).showBottom(getString(R.string.no_user_info));
            }
        }

        /**
         * 根据scheme打开原生页面
         *
         * @param jumpUrl
         */

        @JavascriptInterface
        public void openClientUrl(String jumpUrl){
            // Only pages on the home origin may open a URI this way. It is sent as ACTION_VIEW to
            // whatever handles the scheme.
            if (!pageClient.isOnHomeOrigin()) {
                return;
            }
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(jumpUrl));
            startActivity(intent);
        }

        /**
         * 公共参数
         *
         * @return
         */

        @JavascriptInterface
        public String publicParameters(){
            JsonObject jsonObject = new JsonObject();
            // The timestamp is in whole seconds; for example, 12345678 ms gives "12345".
            String time = String.valueOf(System.currentTimeMillis() / 1000);
            jsonObject.addProperty("timestamp", time);
            jsonObject.addProperty("appIdentify", "10002");
            // Pages off the home origin get only the timestamp and the app identifier, without
            // user id, token or phone.
            if (!pageClient.isOnHomeOrigin()) {
                return jsonObject.toString();
            }
            String uid = UserSession.getInstance(AppController.getInstance().getApplicationContext()).getUser().getId();
            String token = UserSession.getInstance(AppController.getInstance().getApplicationContext()).getToken();
            jsonObject.addProperty("uid", uid);
            jsonObject.addProperty("token", token);
            // The "phone" value is the session user's username.
            jsonObject.addProperty("phone", UserSession.getInstance(activity).getUser().getUsername());
            return jsonObject.toString();
        }

        /**
         * 判断当前用户有没有安装微信
         * @return
         */

        @JavascriptInterface
        public boolean isWXInstallAndSupport() {

            PackageInfo packageInfo = null;
            try {
                // Returns true only if the named package is installed; NameNotFoundException
                // leaves packageInfo null, which gives false.
                packageInfo = getPackageManager().getPackageInfo("com.tencent.mm", PackageManager.GET_PERMISSIONS);
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
            if (packageInfo != null) {
                return true;
            } else {
                return false;
            }
        }

        /**
         * 暴漏一个判断错误码的借口给js
         * @param result
         */

        @JavascriptInterface
        public void onResultError(int result, String message) {
            ErrorCallback callback = new ErrorCallback<>(BaseH5Activity.this);
            Log.e("", "object======code====" + result);
            // Codes 400, 405 and 504 get fixed messages, the other listed codes get an empty
            // message, and any code not listed keeps the message sent by the page.
            switch (result) {
                case 400:
                    message = "请求参数有误";
                    break;
                case 422:
                    message = "";
                    break;
                case 404:
                    message = "";
                    break;
                case 403:
                    message = "";
                    break;
                case 405:
                    message = "请求方式不被允许";
                    break;
                case 408:
                    message = "";
                    break;
                case 500:
                    message = "";
                    break;
                case 502:
                    message = "";
                    break;
                case 504:
                    message = "服务器网关超时";
                    break;

            }
            // The resolved code and message go to ErrorCallback.handleError as an error Result,
            // with null in the second argument.
            callback.handleError(result, null, Result.buildError(message));
        }

        /**
         * 获取服务器基础地址
         *
         * @return
         */
        @JavascriptInterface
        public String getBaseUrl() {

            return ServerIpStore.getInstance(AppController.getInstance().getApplicationContext()).getBaseUrl();
        }

        /**
         * 获取当前用户的学生学生卡id
         *
         * @return
         */
        @JavascriptInterface
        public String getCurrentCardId() {
            Log.e("", "object==========" + UserSession.getInstance(BaseH5Activity.this).getStudentId());
            // The student field, when set, takes priority over the student id stored in the
            // session.
            if (student != null) {
                Log.e("", "object==========" + student.getId());
                return student.getId();
            } else {
                return UserSession.getInstance(BaseH5Activity.this).getStudentId();
            }

        }

        /**
         * 设置导航头 标题
         *
         * @param contact
         */

        @JavascriptInterface
        public void setToolBarTitle(String contact) {

            // This is posted because bridge calls do not run on the UI thread; an empty or null
            // title clears the text.
            toolbar.post(new Runnable() {
                @Override
                public void run() {

                    if (!TextUtils.isEmpty(contact)) {

                        toolbar.setTitleText(contact);
                    } else {

                        toolbar.setTitleText("");
                    }
                }
            });

        }

        /**
         * 设置头部右侧文字和图标
         *
         * @param contact
         * @param i
         */

        @JavascriptInterface
        public void setToolBarRight(String contact, int i) {
            toolbar.post(new Runnable() {
                @Override
                public void run() {

                    if (!TextUtils.isEmpty(contact)) {
                        toolbar.setNormalRightText(contact);
                    } else {
                        toolbar.setNormalRightText("");
                    }

                    // A value of 2 shows the add icon; 1 and every other value show the screen
                    // icon.
                    if (i == 1) {
                        toolbar.setRightNormalImage(R.drawable.statistics_icon_screen, 0);
                    } else if (i == 2) {
                        toolbar.setRightNormalImage(R.drawable.thing_icon_add, 0);
                    } else {
                        toolbar.setRightNormalImage(R.drawable.statistics_icon_screen, 0);
                    }
                }
            });
        }

        /**
         * 设置头部右侧内容
         *
         * @param contact
         */

        @JavascriptInterface
        public void setRightToolBarContent(String contact) {
            toolbar.post(new Runnable() {
                @Override
                public void run() {

                    if (!TextUtils.isEmpty(contact)) {
                        toolbar.setNormalRightText(contact);
                    } else {
                        toolbar.setNormalRightText("");
                    }
                }
            });

        }

        /**
         * 显示/隐藏头部右侧内容
         *
         * @param contact
         */

        @JavascriptInterface
        public void showRightToolBar(boolean contact) {
            toolbar.post(new Runnable() {
                @Override
                public void run() {
                    // true maps to showRightNav(1), false to showRightNav(2).
                    if (contact) {
                        toolbar.showRightNav(1);
                    } else {
                        toolbar.showRightNav(2);
                    }

                }
            });
        }
    }


    @Override
    protected void onViewReady() {
        super.onViewReady();
        // This runs after the base class's onViewReady, so the layout and webView are ready.
        initWebView();
    }

    @Override
    protected void setupStatusBar() {
        super.setupStatusBar();
        // disable this activity to be slided back.
        setSwipeBackEnable(false);
    }

    @Override
    protected void onLeftClicked() {

        // For example, with a target SDK of 5 or higher and history available, it goes back one
        // page with cache-first loading; otherwise it calls onBackPressed.
        if(getApplicationInfo().targetSdkVersion >= 5) {

            if(webView.canGoBack()) {

                webView.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
                webView.goBack();

            } else {
                onBackPressed();
            }
        } else {
            onBackPressed();
        }
    }

    @Override
    protected int getLayoutId() {
        // This layout must contain a view with id webview for the binding to succeed.
        return R.layout.activity_release_class_notify_h5;
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        // The photo presenter is bound here, during the base class's init sequence, so it exists
        // before the page can call choosePicture.
        bindPhotoPresenter(this);
        new ContactBaseInfoCache(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (photoPresenter != null) {
            // Results are forwarded so PhotoUploader can finish a pick it started.
            photoPresenter.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (photoPresenter != null) {
            // The uploader is released after the base teardown has run.
            photoPresenter.release();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // The back key is always reported as handled. With history it goes back a page; at a
        // target SDK of 5 or higher without history it only calls startTracking, so
        // super.onKeyDown is never reached for the back key.
        if(keyCode == KeyEvent.KEYCODE_BACK) {

            if(getApplicationInfo().targetSdkVersion >= 5) {

                if(webView.canGoBack()) {
                    webView.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
                    webView.goBack();
                    return true;
                } else {

                    event.startTracking();
                }
            } else {
                onBackPressed();
            }
            return true;

        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    private void callPhoneWithPermission(String phoneNumber) {

        this.phoneNumber = phoneNumber;

        // Below Android M the permission was granted at install, so it dials directly; from M on
        // it checks at runtime and, if not granted, requests the permission and waits for
        // onRequestPermissionsResult.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

            int hasCallPhonePermission = androidx.core.content.ContextCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE);

            if (hasCallPhonePermission != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CALL_PHONE}, 100); // 随便指定的一个请求码
                return;
            }else {
                callPhone(phoneNumber);
            }
        } else {
            callPhone(phoneNumber);
        }
    }

    /**
     * 授权结果返回
     *
     * @param requestCode  请求码
     * @param permissions  权限名称
     * @param grantResults 授权结果
     */

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

        switch (requestCode) {
            case 100:
                // If the result array is empty, for example because the request was interrupted,
                // it is treated as a refusal and shows the toast.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // 已授权
                    callPhone(phoneNumber);
                } else {
                    // 不允许
                    Toast.makeText(this, "请您开启打电话的权限，才能使用拨号功能哦！", Toast.LENGTH_SHORT).show();
                }

                break;

            default:
                // Other request codes fall through to the base handling.
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
                break;
        }
    }


    @Override
    public void onSuccess(String imagePath) {
        if (photoPresenter != null) {
            // The file is decoded and encoded as Base64 at quality 95.
            String base64 = photoPresenter.bitmapToBase64(BitmapFactory.decodeFile(imagePath), 95);
            // The Base64 text is inlined in single quotes and passed to the page function
            // showImageWithBase64.
            webView.loadUrl("javascript:showImageWithBase64" + "('" + base64 + "')");
        }
    }

    @Override
    public void onFailure(String message) {

    }

    @Override
    public void onCancel() {

    }

    /**
     * This takes the instance from PhotoUploader.getInstance for the given activity and registers
     * this activity as its pick listener, which receives onSuccess, onFailure and onCancel.
     */
    public void bindPhotoPresenter(Activity activity) {

        photoPresenter = PhotoUploader.getInstance(activity);
        photoPresenter.setPickListener(this);
    }
}
