/*
 * Shows a bottom-anchored sheet that shares a title and URL to WeChat, WeChat Moments, Sina Weibo,
 * QQ or QZone through ShareSDK, or copies the URL to the clipboard. The fields are set in a
 * constructor, onCreate styles the window and wires every button to onClick, and onClick either
 * copies the URL or calls shareByName with a platform name. shareByName builds per-platform
 * parameters, checks that the client app is installed, then shares; the listener closes the dialog
 * when the share completes, fails or is cancelled, and toasts on completion or failure.
 */
package com.company.lepay.ui.widget;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.tencent.qzone.QZone;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.company.lepay.R;
import com.company.lepay.common.ClickThrottle;
import com.company.lepay.common.ToastHelper;

import java.util.HashMap;

public class ShareDialog extends Dialog implements View.OnClickListener{

    /**
     * Obtained in onCreate inside the try block, so it stays null if anything earlier in that
     * block throws.
     */
    private ClipboardManager clipboardManager;
    private String title;
    private String url;
    /**
     * Optional body text; only the four-argument constructor sets it, and shareByName falls back
     * to the title when it is null or empty.
     */
    private String describe;
    private Context context;

    public ShareDialog(Context context, String title, String url) {
        super(context);
        this.context = context;
        this.title = title;
        this.url = url;
    }

    public ShareDialog(Context context, String title, String url, String describe) {
        super(context);
        this.context = context;
        this.title = title;
        this.url = url;
        this.describe = describe;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.share_dialog);
        // Window styling runs before the clipboard lookup, so an exception here also skips getting
        // the clipboard service.
        try {
            getWindow().setBackgroundDrawable(new ColorDrawable(0));
            getWindow().setWindowAnimations(R.style.WheelViewDialogAnimation);
            WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
            layoutParams.gravity = Gravity.BOTTOM;
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            clipboardManager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        } catch (Exception e) {
            e.printStackTrace();
        }
        setCanceledOnTouchOutside(true);
        TextView tvCancel = (TextView) findViewById(R.id.tv_cancel);
        TextView tvCircleOfFriend = (TextView) findViewById(R.id.tv_circle_of_friend);
        TextView tvWeChat = (TextView) findViewById(R.id.tv_we_chat);
        TextView tvSinaBlog = (TextView) findViewById(R.id.tv_sina_blog);
        TextView tvQQ = (TextView) findViewById(R.id.tv_qq);
        TextView tvQZone = (TextView) findViewById(R.id.tv_qzone);
        TextView tvCopy = (TextView) findViewById(R.id.tv_copy);

        tvCancel.setOnClickListener(this);
        tvCircleOfFriend.setOnClickListener(this);
        tvWeChat.setOnClickListener(this);
        tvCopy.setOnClickListener(this);
        tvSinaBlog.setOnClickListener(this);
        tvQQ.setOnClickListener(this);
        tvQZone.setOnClickListener(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        hideDialog();
    }

    /**
     * Guarded by isShowing so that the repeated calls from onStop and the share callbacks do
     * nothing once the dialog has already gone.
     */
    private void hideDialog() {
        if (isShowing()) {
            cancel();
            dismiss();
        }
    }

    private void shareByName(String name) {
        Platform.ShareParams sp  = new Platform.ShareParams();

        //settext的方法，新浪微博没有title，所以把title做为文字的前缀，
        //非新浪微博，title就不做为text的前缀
        sp.setTitle(title);
        // Text is describe when present, otherwise the title; for example a null describe with
        // title "Pay" gives text "Pay".
        sp.setText(TextUtils.isEmpty(describe) ? title : describe);
        if (SinaWeibo.NAME.equals(name)) {
            // Sina Weibo overrides the text with the title, a newline and the URL, so describe is
            // ignored there.
            sp.setText(title + "\n" + url);
        } else if(QZone.NAME.equals(name)) {
            sp.setTitleUrl(url);
            sp.setSite(getContext().getString(R.string.app_name));
            sp.setSiteUrl(url);
        } else if(Wechat.NAME.equals(name) || WechatMoments.NAME.equals(name)) {
            sp.setShareType(Platform.SHARE_WEBPAGE);
            sp.setUrl(url);
        } else if(QQ.NAME.equals(name)) {
            sp.setTitleUrl(url);
        } else {
            sp.setTitleUrl(url);
            sp.setSite(getContext().getString(R.string.app_name));
            sp.setSiteUrl(url);
            sp.setShareType(Platform.SHARE_WEBPAGE);
            sp.setUrl(url);
        }
        Platform platform = ShareSDK.getPlatform(name);
        // An app that is not installed only triggers a toast asking the user to install that
        // client, and the dialog stays open.
        if (!platform.isClientValid()) {
            ToastHelper.getInstance(context).showBottom("请先安装" +name + "客户端");
            return;
        }
        platform.setPlatformActionListener(new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                hideDialog();
                ToastHelper.getInstance(context).showBottom("分享成功");
            }

            @Override
            public void onError(Platform platform, int i, Throwable throwable) {
                hideDialog();
                // String.valueOf keeps the log call from getting a null message when the throwable
                // has none.
                Log.e("ShareDialog",String.valueOf(throwable.getMessage()));
                ToastHelper.getInstance(context).showBottom("分享失败");
            }

            @Override
            public void onCancel(Platform platform, int i) {
                hideDialog();
            }
        });
        // 启动单个平台的分享
        platform.share(sp);
    }

    @Override
    public void onClick(View v) {
        // A click for which ClickThrottle.isFastClick(200) returns true is dropped before any
        // branch runs.
        if (ClickThrottle.isFastClick(200)) return;
        switch(v.getId()) {
            case R.id.tv_circle_of_friend:
                //朋友圈
                if (ShareSDK.getPlatform(WechatMoments.NAME).isClientValid()) {
                    shareByName(WechatMoments.NAME);
                } else {
                    ToastHelper.getInstance(context).showBottom("请先安装" +Wechat.NAME + "客户端");
                    return;
                }
                break;
            case R.id.tv_we_chat:
                //微信好友
                shareByName(Wechat.NAME);
                break;
            case R.id.tv_copy:
                //复制
                clipboardManager.setText(url);
                ToastHelper.getInstance(context).showBottom("已复制");
            case R.id.tv_cancel:
                //取消
                hideDialog();
                break;
            case R.id.tv_sina_blog:
                //新浪
                shareByName(SinaWeibo.NAME);
                break;
            case R.id.tv_qq:
                //QQ
                shareByName(QQ.NAME);
                break;
            case R.id.tv_qzone:
                //空间
                if (ShareSDK.getPlatform(QZone.NAME).isClientValid()) {
                    shareByName(QZone.NAME);
                } else {
                    ToastHelper.getInstance(context).showBottom("请先安装" +QQ.NAME + "客户端");
                    return;
                }
                break;
            default:
                break;
        }
    }
}
