/*
 * Opens the online payment H5 screen from a tile carried in the "notice" extra. With a tile, the
 * screen loads the tile's URL and keeps same-site addresses in the web view. It starts an
 * ACTION_VIEW intent for a weixin: pay link. Its app bridge gives session values only to the
 * tile's address and opens client links only while the latest parameter request came from that
 * address. Without the tile, the activity finishes and loads nothing.
 */
package com.company.lepay.ui.activity.payment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.webkit.WebViewClient;

import com.company.lepay.AppHost;
import com.company.lepay.base.BaseH5Activity;
import com.company.lepay.model.entity.MainTitleModel;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Online payment opens the tile's page, hands WeChat pay links to WeChat and gives the session only to the tile's site. */
@RunWith(RobolectricTestRunner.class)
public class OnlinePaymentH5ActivityTest {

    @Test
    public void opensTheTilesPageHandsWeChatPayToWeChatAndServesOnlyThatSite() throws Exception {
        String page = AppHost.server().baseUrl() + "pay/index.html";
        AppHost.parentOf("s1");
        MainTitleModel tile = new MainTitleModel("在线缴费", 1);
        tile.setH5url(page);
        OnlinePaymentH5Activity activity = Robolectric.buildActivity(OnlinePaymentH5Activity.class,
                new Intent().putExtra("notice", tile)).setup().get();

        assertEquals(page, shadowOf(activity.webView).getLastLoadedUrl());
        WebViewClient client = shadowOf(activity.webView).getWebViewClient();
        // false keeps an address under the tile's page inside the web view.
        assertFalse(client.shouldOverrideUrlLoading(activity.webView, page + "#/bill"));
        // true means the app handled the link itself, by starting the intent checked next.
        assertTrue(client.shouldOverrideUrlLoading(activity.webView, "weixin://wap/pay?prepayid=wx1"));
        Intent wechat = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, wechat.getAction());
        assertEquals("weixin://wap/pay?prepayid=wx1", wechat.getDataString());

        // the app bridge serves the tile's site alone, and a number the page gives is only dialled
        BaseH5Activity.JsBridge app = (BaseH5Activity.JsBridge) shadowOf(activity.webView).getJavascriptInterface("app");
        assertTrue(AppHost.pageParameters(activity.webView, "app", page).has("token"));
        JsonObject other = AppHost.pageParameters(activity.webView, "app", "http://other.example/pay.html");
        // The other site gets no uid, no token and no phone.
        assertFalse(other.has("uid") || other.has("token") || other.has("phone"));
        app.openClientUrl("alipays://platformapi/startapp");
        app.goWebPage("http://other.example/next.html", "下一页");
        // Neither call starts anything while the latest parameter request came from another site.
        assertNull(shadowOf(activity).getNextStartedActivity());
        // Asking again from the tile's site turns the bridge's client actions back on.
        AppHost.pageParameters(activity.webView, "app", page + "#/bill");
        app.openClientUrl("alipays://platformapi/startapp");
        // The same client link now starts an intent carrying it as data.
        assertEquals("alipays://platformapi/startapp", shadowOf(activity).getNextStartedActivity().getDataString());

        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        // Even with CALL_PHONE granted, the number goes into an ACTION_DIAL intent.
        app.callLocalPhone("13800000009");
        Intent dial = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13800000009", dial.getDataString());
    }

    @Test
    public void closesWhenOpenedWithoutItsTile() throws Exception {
        AppHost.server();
        AppHost.parentOf("s1");
        OnlinePaymentH5Activity activity = Robolectric.buildActivity(OnlinePaymentH5Activity.class, new Intent()).setup().get();

        // With no tile, the activity finishes during setup and never loads a URL.
        assertTrue(activity.isFinishing());
        assertNull(shadowOf(activity.webView).getLastLoadedUrl());
    }
}
