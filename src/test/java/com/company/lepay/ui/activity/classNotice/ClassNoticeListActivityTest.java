/*
 * Covers class notices against the stub ApiServer. The list shows each notice's title, and a
 * tapped row starts ClassNoticeDetailActivity with that notice as the item extra. The detail
 * screen loads the notice by id and sends a read confirmation when the answer's status is 0, but
 * not when it is 1. setUp stores the stub from AppHost.server so each test can prime it before
 * building a screen.
 */
package com.company.lepay.ui.activity.classNotice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.company.lepay.AppHost;
import com.company.lepay.R;
import com.company.lepay.model.entity.NoticeV2;
import com.company.lepay.stub.ApiServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.Map;

/** Class notices: the list, a notice opened from it, and its confirmation as read. */
@RunWith(RobolectricTestRunner.class)
public class ClassNoticeListActivityTest {

    private ApiServer server;

    @Before
    public void setUp() throws Exception {
        server = AppHost.server();
    }

    @Test
    public void listShowsNoticesAndARowOpensItsDetail() throws Exception {
        // One notice with status 1 and one with status 0; row 1 must still be the second notice,
        // 体检通知, so rows follow the answer's order.
        server.answer("parent/class-notice/list", List.of(Map.of("id", 31, "title", "春游通知", "status", 1),
                Map.of("id", 32, "title", "体检通知", "status", 0)));
        ClassNoticeListActivity activity = Robolectric.buildActivity(ClassNoticeListActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.recycler_view);

        // Waits until position 1 has a bound view holder, which needs both the answer and a layout
        // pass.
        AppHost.until(() -> list.findViewHolderForAdapterPosition(1) != null);
        RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(1);
        assertEquals("体检通知", ((TextView) row.itemView.findViewById(R.id.notice_title)).getText().toString());

        row.itemView.performClick();
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(ClassNoticeDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The started Intent carries the whole NoticeV2 as a Parcelable under item, with the
        // tapped row's id, 32.
        assertEquals(32, detail.<NoticeV2>getParcelableExtra("item").getId());
    }

    @Test
    public void unreadNoticeIsConfirmedReadAndReadOneIsNot() throws Exception {
        // Only the id is set on the item; the detail screen fetches the title, content and status
        // itself.
        NoticeV2 item = new NoticeV2();
        item.setId(32);
        Intent intent = new Intent().putExtra("item", item);
        server.answer("parent/class-notice/detail", Map.of("id", 32, "title", "体检通知", "content", "周五体检", "status", 0));
        ClassNoticeDetailActivity detail = Robolectric.buildActivity(ClassNoticeDetailActivity.class, intent).setup().get();

        // Waits for the read request, which follows the detail answer with status 0.
        AppHost.until(() -> server.last("parent/class-notice/read") != null);
        assertEquals("周五体检", ((TextView) detail.findViewById(R.id.tv_content)).getText().toString());
        // The read request sends the notice id, 32, as a text field.
        assertEquals("32", server.last("parent/class-notice/read").fields().get("id"));

        // Clears what the stub has recorded, so the null check below sees only the second screen's
        // requests.
        server.reset();
        // Status 1 marks the notice as already read, and the title 已读 is what the wait below looks
        // for.
        server.answer("parent/class-notice/detail", Map.of("id", 33, "title", "已读", "status", 1));
        ClassNoticeDetailActivity read = Robolectric.buildActivity(ClassNoticeDetailActivity.class, intent).setup().get();
        // Waiting on the title shows the detail answer was handled before the absence of a read
        // request is checked.
        AppHost.until(() -> "已读".equals(((TextView) read.findViewById(R.id.tv_title)).getText().toString()));
        assertNull(server.last("parent/class-notice/read"));
    }
}
