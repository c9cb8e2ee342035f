/*
 * Follows a message from the message centre list to its H5 detail page. Tapping a row posts that
 * message's id to message-mark. The screen it starts, MessageDetailsH5, loads a fixed template
 * page. That page's app bridge reports the message id, the resource id and the parent's person id,
 * and it gives a token only to that page's address.
 */
package com.company.lepay.ui.activity.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import com.company.lepay.AppHost;
import com.company.lepay.R;
import com.company.lepay.stub.ApiServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

import java.util.List;
import java.util.Map;

/** A message tapped in the message centre is marked read and opens its H5 page, which asks the app for its ids. */
@RunWith(RobolectricTestRunner.class)
public class MessageDetailsH5Test {

    @Test
    public void tappedMessageOpensItsPage() throws Exception {
        ApiServer server = AppHost.server();
        AppHost.parentOf("s7");
        // Two messages, ids 1 and 2, with resource ids 50 and 60.
        server.answer("common/message/list", Map.of("list", List.of(Map.of("messageId", 1, "resourceId", 50, "title", "运动会通知"),
                Map.of("messageId", 2, "resourceId", 60, "title", "家长会"))));
        server.answer("common/common/message-mark", null);
        NewNotificationMainActivity centre = Robolectric.buildActivity(NewNotificationMainActivity.class).setup().get();
        RecyclerView list = centre.findViewById(R.id.recycler_view);
        // The two messages produce at least three rows, and child 1 is the row whose click marks
        // message 2.
        AppHost.until(() -> list.getAdapter().getItemCount() >= 3);
        // Laying the list out at 720 by 4000 creates its row views before one is clicked.
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 4000);
        Thread.sleep(250);
        list.getChildAt(1).findViewById(R.id.layout_item).performClick();
        AppHost.until(() -> server.last("common/common/message-mark") != null);
        // The mark request sends the id as the string "2".
        assertEquals("2", server.last("common/common/message-mark").fields().get("messageId"));

        // The detail screen is built from the intent the centre started, so it gets the tapped
        // message's ids.
        MessageDetailsH5 page = Robolectric.buildActivity(MessageDetailsH5.class, shadowOf(centre).getNextStartedActivity()).setup().get();
        ShadowWebView web = shadowOf((WebView) page.findViewById(R.id.webview));
        // The URL is the same for every message, and the ids reach the page through the bridge.
        assertEquals("http://html5.campus-app.example/notice-new/template/message-center-detail.html", web.getLastLoadedUrl());
        MessageDetailsH5.JavascriptBridge app = (MessageDetailsH5.JavascriptBridge) web.getJavascriptInterface("app");
        // 2 and 60 come from the tapped entry, and s7 comes from parentOf.
        assertEquals(List.of(2, 60, "s7"), List.of(app.getMessageId(), app.getResourceId(), app.getPersonId()));
        WebView view = page.findViewById(R.id.webview);
        assertTrue(AppHost.pageParameters(view, "app", web.getLastLoadedUrl()).has("token"));
        assertFalse(AppHost.pageParameters(view, "app", "http://other.example/").has("token"));
    }
}
