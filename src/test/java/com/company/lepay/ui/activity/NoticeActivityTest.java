/*
 * Checks the announcement screen against stub answers for the category list and the notice list.
 * Categories become tabs after one extra leading tab, and choosing a tab or a filter option sends
 * a new list request carrying categoryId or type. The test reads the activity's listView,
 * tabLayout, refreshLayout and tv_filter fields directly.
 */
package com.company.lepay.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.company.lepay.AppHost;
import com.company.lepay.R;
import com.company.lepay.stub.ApiServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.Map;

/** School announcements by category. */
@RunWith(RobolectricTestRunner.class)
public class NoticeActivityTest {

    @Test
    public void showsAnnouncementsAndChoosingACategoryAsksForIt() throws Exception {
        ApiServer server = AppHost.server();
        server.answer("common/common/articles-category", List.of(Map.of("id", "5", "category_name", "安全"),
                Map.of("id", "6", "category_name", "活动")));
        server.answer("parent/school-notice/list-v1", List.of(Map.of("title", "运动会"),
                Map.of("title", "家长会")));
        NoticeActivity activity = Robolectric.buildActivity(NoticeActivity.class).setup().get();

        ListView list = activity.listView;
        // Two categories give three tabs, and the list must hold at least both answered notices.
        AppHost.until(() -> activity.tabLayout.getTabCount() == 3 && list.getAdapter().getCount() >= 2);
        // getView binds row 1 into a new view, which shows the second notice's title.
        TextView title = list.getAdapter().getView(1, null, list).findViewById(R.id.tv_title);
        assertEquals("家长会", title.getText().toString());
        assertEquals("活动", activity.tabLayout.getTabAt(2).getText());

        // Tab 2 is the second category, id 6, so its request carries categoryId 6.
        activity.tabLayout.getTabAt(2).select();
        AppHost.until(() -> "6".equals(server.last("parent/school-notice/list-v1").fields().get("categoryId")));
    }

    @Test
    public void schoolAndPlatformFiltersAskForTheirType() throws Exception {
        ApiServer server = AppHost.server();
        server.answer("common/common/articles-category", List.of(Map.of("id", "5", "category_name", "安全")));
        server.answer("parent/school-notice/list-v1", List.of(Map.of("title", "运动会"), Map.of("title", "家长会")));
        NoticeActivity activity = Robolectric.buildActivity(NoticeActivity.class).setup().get();
        // One category gives two tabs.
        AppHost.until(() -> activity.tabLayout.getTabCount() == 2 && activity.listView.getAdapter().getCount() >= 2);

        // Option order matters: index i picks school first, then information, and the request's
        // type is i + 1, so 1 and then 2.
        int[] options = {R.id.ctv_filter_type_school, R.id.ctv_filter_type_information};
        for (int i = 0; i < 2; i++) {
            Thread.sleep(250);
            activity.findViewById(R.id.ll_filter).performClick();
            // The filter options open in a popup, read as the application's latest popup window.
            PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
            popup.getContentView().findViewById(options[i]).performClick();
            String type = String.valueOf(i + 1);
            AppHost.until(() -> type.equals(server.last("parent/school-notice/list-v1").fields().get("type"))
                    && !activity.refreshLayout.isRefreshing()); // the page for this choice is shown
            // The school choice keeps the category tabs visible, and the platform choice hides
            // them.
            assertEquals(i == 0 ? "校园公告" : "平台公告", activity.tv_filter.getText().toString());
            assertEquals(i == 0 ? View.VISIBLE : View.GONE, activity.tabLayout.getVisibility());
        }
    }
}
