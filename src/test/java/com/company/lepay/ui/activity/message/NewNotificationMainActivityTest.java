/*
 * Drives the message centre through one session against answered endpoints. The first list load
 * must fill the list and the unread badge. Edit mode with select-all is then used twice: first to
 * mark both messages read, and, after the list reloads, to delete them through a confirmation
 * dialog. Each request is checked by the comma-joined message ids it sends.
 */
package com.company.lepay.ui.activity.message;

import static org.junit.Assert.assertEquals;

import android.content.DialogInterface;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.company.lepay.AppHost;
import com.company.lepay.R;
import com.company.lepay.stub.ApiServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

/** The message centre: the list and its unread badge, then marking read and deleting what was chosen. */
@RunWith(RobolectricTestRunner.class)
public class NewNotificationMainActivityTest {

    /**
     * Builds one list entry with isRead 0, so both messages start unread.
     */
    private static Map<String, Object> item(int id, String title) {
        Map<String, Object> item = new HashMap<>();
        item.put("messageId", id);
        item.put("title", title);
        item.put("isRead", 0);
        return item;
    }

    @Test
    public void listShowsThenChosenMessagesAreMarkedReadAndDeleted() throws Exception {
        ApiServer server = AppHost.server();
        Map<String, Object> page = new HashMap<>();
        // The count is answered as a string and is expected in the badge exactly as given.
        page.put("noticeUnreadCount", "2");
        page.put("list", Arrays.asList(item(1, "运动会通知"), item(2, "家长会")));
        server.answer("common/message/list", page);
        server.answer("common/common/message-mark", null);
        server.answer("common/common/delete-message", null);
        NewNotificationMainActivity activity = Robolectric.buildActivity(NewNotificationMainActivity.class).setup().get();

        RecyclerView list = activity.findViewById(R.id.recycler_view);
        AppHost.until(() -> list.getAdapter().getItemCount() >= 2);
        assertEquals("2", ((TextView) activity.findViewById(R.id.tv_announcement_count)).getText().toString());

        // Changing the answered count to 1 before marking makes the reload that marking causes
        // visible: the badge moving from 2 to 1 tells the test the new list is in place.
        page.put("noticeUnreadCount", "1");
        server.answer("common/message/list", page);
        click(activity, R.id.tv_edit);
        click(activity, R.id.ll_selected_all);
        click(activity, R.id.ll_read);
        AppHost.until(() -> server.last("common/common/message-mark") != null);
        // Select-all covers both entries, so the ids arrive joined in list order as 1,2.
        assertEquals("1,2", server.last("common/common/message-mark").fields().get("messageId"));
        // marking reloads the list: the next choice is made on the list shown again
        TextView unread = activity.findViewById(R.id.tv_announcement_count);
        AppHost.until(() -> "1".equals(unread.getText().toString()) && list.getAdapter().getItemCount() >= 2);

        click(activity, R.id.tv_edit);
        click(activity, R.id.ll_selected_all);
        // Deleting asks for confirmation, so it is the dialog's positive button below that sends
        // the request.
        click(activity, R.id.ll_delete);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppHost.until(() -> server.last("common/common/delete-message") != null);
        assertEquals("1,2", server.last("common/common/delete-message").fields().get("messageId"));
    }

    /** A tap as a person makes it: past the screen's guard against double taps. */
    private static void click(NewNotificationMainActivity activity, int id) throws Exception {
        // The pause keeps each tap outside the double-tap window; without it, taps made in quick
        // succession could be dropped.
        Thread.sleep(250);
        activity.findViewById(id).performClick();
        // The condition already holds, so this call adds no wait of its own beyond what
        // AppHost.until does before testing it.
        AppHost.until(() -> true);
    }
}
