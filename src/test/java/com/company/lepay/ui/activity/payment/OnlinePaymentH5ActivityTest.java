/*
 * Opens the online-payment screen with a MainTitleModel tile passed under the extra notice and
 * checks its WebView. The tile's h5url must be loaded, in-page links must stay in the WebView, and
 * weixin links must be handed off as an ACTION_VIEW intent. Without the tile, the screen finishes
 * during setup and loads nothing.
 */
package com.company.lepay.ui.activity.payment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebViewClient;

import com.company.lepay.AppHost;
import com.company.lepay.model.entity.MainTitleModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Online payment opens the tile's page and hands WeChat pay links to WeChat. */
@RunWith(RobolectricTestRunner.class)
public class OnlinePaymentH5ActivityTest {

    @Test
    public void opensTheTilesPageAndHandsWeChatPayToWeChat() throws Exception {
        // Built from the stub server's base URL and reused below, both as the expected load and as
        // the base of an in-page link.
        String page = AppHost.server().baseUrl() + "pay/index.html";
        AppHost.parentOf("s1");
        MainTitleModel tile = new MainTitleModel("在线缴费", 1);
        tile.setH5url(page);
        OnlinePaymentH5Activity activity = Robolectric.buildActivity(OnlinePaymentH5Activity.class,
                new Intent().putExtra("notice", tile)).setup().get();

        assertEquals(page, shadowOf(activity.webView).getLastLoadedUrl());
        WebViewClient client = shadowOf(activity.webView).getWebViewClient();
        // False means the WebView keeps loading the URL itself; a fragment change on the same page
        // must stay inside.
        assertFalse(client.shouldOverrideUrlLoading(activity.webView, page + "#/bill"));
        // True means the client took over the URL, and the started intent checked below is how it
        // handed it on.
        assertTrue(client.shouldOverrideUrlLoading(activity.webView, "weixin://wap/pay?prepayid=wx1"));
        Intent wechat = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, wechat.getAction());
        assertEquals("weixin://wap/pay?prepayid=wx1", wechat.getDataString());
    }

    @Test
    public void closesWhenOpenedWithoutItsTile() throws Exception {
        AppHost.server();
        AppHost.parentOf("s1");
        OnlinePaymentH5Activity activity = Robolectric.buildActivity(OnlinePaymentH5Activity.class, new Intent()).setup().get();

        assertTrue(activity.isFinishing());
        // Null shows that no URL was ever loaded, since the shadow records only URLs that were
        // loaded.
        assertNull(shadowOf(activity.webView).getLastLoadedUrl());
    }
}
