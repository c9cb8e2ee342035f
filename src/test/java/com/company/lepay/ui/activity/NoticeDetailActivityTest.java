/*
 * Drives NoticeDetailActivity from an Intent holding an int "type" and a String "extra_id", and
 * checks both the request it makes and what it shows. Type 1111 asks the noticeDetail endpoint and
 * 2222 asks informationDetail. Each answer is a page URL on the stub server, which the wv_content
 * WebView must load. Any other type shows a toast and finishes the activity without loading a
 * page.
 */
package com.company.lepay.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import com.company.lepay.AppHost;
import com.company.lepay.R;
import com.company.lepay.stub.ApiServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The old announcement page: a placard or an information item asks for its page and shows it. */
@RunWith(RobolectricTestRunner.class)
public class NoticeDetailActivityTest {

    @Test
    public void placardAndInformationShowTheirPages() throws Exception {
        ApiServer server = AppHost.server();
        server.answer("noticeDetail", server.baseUrl() + "p/5.html");
        server.answer("informationDetail", server.baseUrl() + "i/6.html");
        // Each row holds the type, the id, the endpoint and the expected page path.
        // Integer.parseInt turns the type into the int extra the activity reads, so "1111" goes in
        // as the int 1111.
        String[][] cases = {{"1111", "5", "noticeDetail", "p/5.html"}, {"2222", "6", "informationDetail", "i/6.html"}};
        for (String[] c : cases) {
            NoticeDetailActivity page = Robolectric.buildActivity(NoticeDetailActivity.class, new Intent()
                    .putExtra("type", Integer.parseInt(c[0])).putExtra("extra_id", c[1])).setup().get();
            WebView web = page.findViewById(R.id.wv_content);
            // The detail request is asynchronous, so the URL is compared only after the WebView
            // shadow has recorded a load.
            AppHost.until(() -> shadowOf(web).getLastLoadedUrl() != null);
            assertEquals(server.baseUrl() + c[3], shadowOf(web).getLastLoadedUrl());
            // The id extra must reach the endpoint unchanged as its "id" field, for example "5"
            // for the placard case.
            assertEquals(c[1], server.last(c[2]).fields().get("id"));
        }
    }

    @Test
    public void anUnknownTypeSaysTheAddressIsWrongAndCloses() throws Exception {
        AppHost.server();
        NoticeDetailActivity page = Robolectric.buildActivity(NoticeDetailActivity.class, new Intent()
                .putExtra("type", 3333).putExtra("extra_id", "5")).setup().get();
        // 3333 matches neither known type, so the activity falls through to its error toast.
        AppHost.until(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("跳转地址异常", ShadowToast.getTextOfLatestToast());
        // The activity must also end itself, not just warn the user.
        assertTrue(page.isFinishing());
    }
}
