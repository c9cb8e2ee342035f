/*
 * Opens the announcement list with two entries and follows each one to its detail screen. The
 * first entry carries pictures, content and a category, and its click starts NoticeDetailActivity.
 * That screen shows the title, content, category and two pictures, and posts the id to
 * notice-detail. The second entry has only an id and a title, and its click starts the H5 screen,
 * which loads a template URL ending in enter=parent and its id. That screen's app bridge gives a
 * token only to that URL.
 */
package com.company.lepay.ui.activity.notice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.company.lepay.AppHost;
import com.company.lepay.R;
import com.company.lepay.stub.ApiServer;
import com.company.lepay.ui.activity.NoticeActivity;
import com.company.lepay.ui.activity.release.notice.ShoolNoticeDetailH5;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.Map;

/** An announcement opened from the list: with pictures natively (read reported), otherwise as its H5 page. */
@RunWith(RobolectricTestRunner.class)
public class NoticeDetailActivityTest {

    @Test
    public void opensPictureNoticeNativelyAndOthersAsPage() throws Exception {
        ApiServer server = AppHost.server();
        AppHost.parentOf("s7");
        // Entry 71 carries pictures a.jpg and b.jpg, while entry 72 has only an id and a title.
        server.answer("parent/school-notice/list-v1", List.of(Map.of("id", "71", "title", "运动会", "contentType", 4,
                "content", "周五举行", "categoryName", "活动", "pics", List.of("a.jpg", "b.jpg")), Map.of("id", "72", "title", "家长会")));
        server.answer("common/common/notice-detail", null);
        NoticeActivity list = Robolectric.buildActivity(NoticeActivity.class).setup().get();
        ListView rows = list.findViewById(R.id.list_view);
        // Waits until both entries are in the adapter before rows are built.
        AppHost.until(() -> rows.getAdapter().getCount() >= 2);

        // Rows come straight from getView, so the list needs no layout before the click.
        rows.getAdapter().getView(0, null, rows).findViewById(R.id.ll_item).performClick();
        NoticeDetailActivity detail = Robolectric.buildActivity(NoticeDetailActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
        assertEquals("运动会", ((TextView) detail.findViewById(R.id.tv_name)).getText().toString());
        assertEquals("周五举行", ((TextView) detail.findViewById(R.id.tv_style_content)).getText().toString());
        assertEquals("活动", ((TextView) detail.findViewById(R.id.tv_category_name)).getText().toString());
        // One item for each of the two picture names.
        assertEquals(2, ((RecyclerView) detail.findViewById(R.id.recycler_view)).getAdapter().getItemCount());
        // The read report is awaited, not assumed to be sent by the time the screen is built.
        AppHost.until(() -> server.last("common/common/notice-detail") != null);
        assertEquals("71", server.last("common/common/notice-detail").fields().get("id"));

        rows.getAdapter().getView(1, null, rows).findViewById(R.id.ll_item).performClick();
        Intent page = shadowOf(list).getNextStartedActivity();
        ShoolNoticeDetailH5 web = Robolectric.buildActivity(ShoolNoticeDetailH5.class, page).setup().get();
        // The list entry's id 72 ends the query string, after enter=parent.
        String page72 = "http://html5.campus-app.example/notice/template/school-announcement-detail.html?enter=parent&id=72";
        assertEquals(page72,
                shadowOf((WebView) web.findViewById(R.id.webview)).getLastLoadedUrl());
        assertTrue(AppHost.pageParameters(web.findViewById(R.id.webview), "app", page72).has("token"));
        assertFalse(AppHost.pageParameters(web.findViewById(R.id.webview), "app", "http://other.example/").has("token"));
    }
}
