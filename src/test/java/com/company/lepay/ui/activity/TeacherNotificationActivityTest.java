/*
 * Logs in a parent of child "s7" and answers the class-notice list. It checks the request and the
 * second row, then taps that row to open its ClassNotifyDetailH5 page. Finally it checks the page
 * address and that the "app" bridge returns a token only while the page shown has the loaded
 * page's origin.
 */
package com.company.lepay.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.company.lepay.AppHost;
import com.company.lepay.R;
import com.company.lepay.stub.ApiServer;
import com.company.lepay.ui.activity.release.notify.ClassNotifyDetailH5;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.Map;

/** Teacher notifications: the list, and one opened as its H5 page. */
@RunWith(RobolectricTestRunner.class)
public class TeacherNotificationActivityTest {

    @Test
    public void listsNoticesAndOpensOneAsItsPage() throws Exception {
        ApiServer server = AppHost.server();
        AppHost.parentOf("s7");
        // The first notice has no intro, so the second notice is the one whose row is checked.
        server.answer("parent/home/class-notice-list", List.of(Map.of("id", "31", "title", "春游通知", "createTime", "1700000000"),
                Map.of("id", "32", "title", "放假通知", "intro", "五一放假", "createTime", "1700000000")));
        TeacherNotificationActivity activity = Robolectric.buildActivity(TeacherNotificationActivity.class).setup().get();
        AppHost.until(() -> activity.listView.getAdapter() != null && activity.listView.getAdapter().getCount() >= 2);
        assertEquals("s7", server.last("parent/home/class-notice-list").fields().get("personId"));
        // getView with no recycled view builds a fresh row for position 1, the second notice.
        View row = activity.listView.getAdapter().getView(1, null, activity.listView);
        assertEquals("放假通知", ((TextView) row.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("五一放假", ((TextView) row.findViewById(R.id.tv_content)).getText().toString());

        row.findViewById(R.id.f_item).performClick();
        // No wait is needed here: the click records the start before it returns.
        Intent detail = shadowOf(activity).getNextStartedActivity();
        // The notice id, given as the text "32", arrives as the int extra 32.
        assertEquals(32, detail.getIntExtra("detailId", -1));
        ClassNotifyDetailH5 page = Robolectric.buildActivity(ClassNotifyDetailH5.class, detail).setup().get();
        String page32 = "http://html5.campus-app.example/notice-new/template/class-notice-detail.html?enter=parent&id=32";
        assertEquals(page32, shadowOf((WebView) page.findViewById(R.id.webview)).getLastLoadedUrl());
        // page32 is reported started first, so its origin is the home origin, and the same page
        // gets the token.
        assertTrue(AppHost.pageParameters(page.findViewById(R.id.webview), "app", page32).has("token"));
        // other.example has a different host from page32, so sameOrigin is false and the
        // parameters carry no token.
        assertFalse(AppHost.pageParameters(page.findViewById(R.id.webview), "app", "http://other.example/").has("token"));
    }
}
