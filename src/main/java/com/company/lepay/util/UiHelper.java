/*
 * Static helpers for screens: Glide image loads from server-relative paths, opening
 * WebViewActivity on a help page or a relative address, showing the dialer with the session's
 * phone number, and checking a string for characters outside the allowed ranges. Image addresses
 * are built from the ServerIpStore base URL after DateUtils.formatBaseUrl, while relative pages
 * use the raw base URL. Help pages use a fixed help address followed by protocol?id= and the
 * protocol number.
 */
package com.company.lepay.util;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

import com.company.lepay.common.Logger;
import com.company.lepay.session.ServerIpStore;
import com.company.lepay.session.UserSession;
import com.company.lepay.ui.activity.WebViewActivity;

import de.hdodenhof.circleimageview.CircleImageView;

public class UiHelper {
    public static int requestCode = 2000;

    /**
     * 加载图片
     * @param defaultRes 图片出错时显示的图像文件
     */
    public static void loadImage(Context context, ImageView imageView, String url,int defaultRes) {
        // The path is appended as given, with no separator added between the formatted base URL
        // and url.
        String image=DateUtils.formatBaseUrl(ServerIpStore.getInstance(context).getBaseUrl())+url;

        com.bumptech.glide.RequestBuilder<Drawable> builder= com.bumptech.glide.Glide.with(context)
                .load(image);
        // The same resource is shown while loading and when loading fails.
        builder.apply(new com.bumptech.glide.request.RequestOptions().error(defaultRes).placeholder(defaultRes));
        // New images fade in over 200 ms.
        builder.transition(new com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions().crossFade(200));
        builder.into(imageView);
    }

    /**
     * Same extras and the same WebViewActivity as openWebViewActivity.
     */
    public static void openWebPage(Context context, String title,int protocol){
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra("EXTRAS_TITLE", title);
        intent.putExtra("EXTRAS_IS_SHOW_TITLE", true);
        String url = buildProtocolUrl(context,protocol);
        intent.putExtra("EXTRAS_URL", url);
        context.startActivity(intent);
    }

    /**
     * 加载圆形图片
     * @param defaultRes 图片出错时显示的图像文件
     */
    public static void loadCircleImage(Context context, CircleImageView civ, String url,int defaultRes){
        String image=DateUtils.formatBaseUrl(ServerIpStore.getInstance(context).getBaseUrl())+url;

        com.bumptech.glide.RequestBuilder<Drawable> builder =  com.bumptech.glide.Glide.with(context)
                .load(image);

        // The image is cropped to a circle and appears without any transition.
        builder.apply(new com.bumptech.glide.request.RequestOptions().error(defaultRes).placeholder(defaultRes).circleCrop());
        builder.transition(new com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions().dontTransition());
        builder.into(civ);
    }

    public static void callService(Context context){
        // ACTION_VIEW with a tel: URI opens the dialer with the number filled in and does not
        // place the call itself.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri
                .parse("tel:"+ UserSession.getInstance(context).getTelephone()));
        context.startActivity(intent);
    }

    public static void openWebViewActivity(Context context, String title,int protocol){
        // Builds the same intent as openWebPage: the title is shown and the URL comes from
        // buildProtocolUrl.
        Intent intent = new Intent(context, com.company.lepay.ui.activity.WebViewActivity.class);
        intent.putExtra("EXTRAS_TITLE", title);
        intent.putExtra("EXTRAS_IS_SHOW_TITLE", true);
        String url = buildProtocolUrl(context,protocol);
        intent.putExtra("EXTRAS_URL", url);
        context.startActivity(intent);
    }

    public static void openRelativeUrl(Context context, String title, String relativeUrl,boolean isShowTitle) {
        Intent intent = new Intent(context, com.company.lepay.ui.activity.WebViewActivity.class);
        intent.putExtra("EXTRAS_TITLE", title);
        intent.putExtra("EXTRAS_IS_SHOW_TITLE", isShowTitle);
        // The raw base URL is used here, not the formatBaseUrl form used for images, so
        // relativeUrl is appended directly to the stored value.
        String url = ServerIpStore.getInstance(context).getBaseUrl() + relativeUrl;
        Logger.info("gotoUrlByRelativeUrl---->" + url);
        intent.putExtra("EXTRAS_URL", url);
        context.startActivity(intent);
    }

    /**
     * Each listed case builds the same string, the help address plus protocol?id= plus the number;
     * protocol 3 gives a URL ending in protocol?id=3. For 10, 0, negative values or numbers above
     * 11, the default keeps the initial value, which ends in id= with no number.
     */
    private static String buildProtocolUrl(Context context,int protocol){
        String serverUrl = "https://api.school-pay.example/index.php/web/help/";
        String url=serverUrl+"protocol?id=";
        switch (protocol){
            case 1:
                url = serverUrl + "protocol?id=" +protocol;
                break;
            case 2:
                url = serverUrl + "protocol?id=" +protocol;
                break;
            case 3:
                url = serverUrl+  "protocol?id=" +protocol;
                break;
            case 4:
                url = serverUrl+ "protocol?id=" +protocol;
                break;
            case 5:
                url = serverUrl+ "protocol?id=" +protocol;
                break;
            case 6:
                url = serverUrl+ "protocol?id=" +protocol;
                break;
            case 7:
                url = serverUrl+ "protocol?id=" +protocol;
                break;
            case 8:
                url = serverUrl+ "protocol?id=" +protocol;
                break;
            case 9:
                url = serverUrl+ "protocol?id=" +protocol;
                break;
            case 11:
                url = serverUrl+ "protocol?id=" +protocol;
                break;
            default:
        }
        return url;
    }

    /**
     * 是否含有 非法字符 比如 emoji 表情
     */

    public static boolean containsIllegalChar(String userName) {
        // A null string throws NullPointerException and an empty one returns false; the scan stops
        // at the first illegal character.
        int nameLength = userName.length();
        for (int offset = 0; offset < nameLength; ++offset) {
            char curChar = userName.charAt(offset);
            if (isIllegalChar(curChar)) {
                return true;
            }
        }
        return false;
    }

    /**
     * A character counts as illegal if it is not 0, tab, LF or CR and lies outside 0x20–0xD7FF and
     * 0xE000–0xFFFD. This catches other control characters below 0x20, 0xFFFE and 0xFFFF, and the
     * surrogate halves 0xD800–0xDFFF that Java strings use for emoji, so an emoji's first char
     * 0xD83D makes containsIllegalChar return true.
     */
    private static boolean isIllegalChar( char thisChar ) {
        // 不在合法字符范围内的字符(如控制字符、emoji 的代理字符)视为非法
        return thisChar != 0x0 && thisChar != 0x9 && thisChar != 0xa && thisChar != 0xd
                && ( thisChar < 0x20 || thisChar > 0xd7ff )
                && ( thisChar < 0xe000 || thisChar > 0xfffd )
                && ( thisChar < 0x10000 || thisChar > 0x10ffff );
    }
}
