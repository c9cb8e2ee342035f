/*
 * Covers two screens. NotificationActivity requests the message list for the "type" extra it is
 * given and shows each message's description. Clicking a row first sends a mark-read request with
 * that message's id, then starts MessageDetailsH5 with the description as "content".
 * NotificationDetailActivity takes everything from its extras and makes no request.
 */
package com.company.lepay.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.company.lepay.AppHost;
import com.company.lepay.R;
import com.company.lepay.stub.ApiServer;
import com.company.lepay.ui.activity.message.MessageDetailsH5;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.Map;

/** The old message centre: messages of one type, one opened and marked read; the old plain detail. */
@RunWith(RobolectricTestRunner.class)
public class NotificationActivityTest {

    @Test
    public void listsMessagesOfTheTypeAndOpensOne() throws Exception {
        ApiServer server = AppHost.server();
        // Two messages are answered so the test can click the second one and prove the click uses
        // that row's own id, not the first row's.
        server.answer("common/message/type-list", List.of(Map.of("messageId", 1, "typeName", "缴费", "description", "已缴费", "time", "03-01"),
                Map.of("messageId", 2, "typeName", "考勤", "description", "已到校", "time", "03-02")));
        server.answer("common/common/message-mark", null);
        NotificationActivity activity = Robolectric.buildActivity(NotificationActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), NotificationActivity.class).putExtra("type", "3")).setup().get();
        // The list loads asynchronously, so the test waits until the adapter, read straight from
        // the activity's listView field, holds both messages.
        AppHost.until(() -> activity.listView.getAdapter().getCount() >= 2);
        // The String extra "3" is passed through unchanged as the request's "type" field.
        assertEquals("3", server.last("common/message/type-list").fields().get("type"));
        // getView builds position 1, the second message, so tv_content must show that message's
        // description.
        View row = activity.listView.getAdapter().getView(1, null, activity.listView);
        assertEquals("已到校", ((TextView) row.findViewById(R.id.tv_content)).getText().toString());

        // The f_item view inside the row takes the click, not the row itself.
        row.findViewById(R.id.f_item).performClick();
        AppHost.until(() -> server.last("common/common/message-mark") != null);
        // messageId 2 of the clicked row is sent as the string "2".
        assertEquals("2", server.last("common/common/message-mark").fields().get("messageId"));
        // getNextStartedActivity removes the intent from the shadow's queue, so it is read once
        // and kept.
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(MessageDetailsH5.class.getName(), opened.getComponent().getClassName());
        assertEquals("已到校", opened.getStringExtra("content"));
    }

    @Test
    public void oldDetailShowsTheMessage() {
        // No server answer is set up because this screen only copies its title, content and time
        // extras into views.
        NotificationDetailActivity detail = Robolectric.buildActivity(NotificationDetailActivity.class, new Intent()
                .putExtra("title", "考勤").putExtra("content", "已到校").putExtra("time", "03-02 08:00")).setup().get();
        assertEquals("已到校", ((TextView) detail.findViewById(R.id.tv_content)).getText().toString());
        assertEquals("03-02 08:00", ((TextView) detail.findViewById(R.id.tv_createAt)).getText().toString());
    }
}
