/*
 * Goes from the contact child list to one child's teachers. The child list is answered with two
 * children, and tapping the second child's checkbox starts TeacherListByIdActivity. That screen is
 * built from the same intent and asks for the teachers of personId 9. Rows are built with
 * AppHost.row at adapter positions. Opening a teacher's header inserts a row of call and chat
 * actions under it, so positions shift as headers open.
 */
package com.company.lepay.ui.activity.contact;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.company.lepay.AppHost;
import com.company.lepay.R;
import com.company.lepay.stub.ApiServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.Map;

/** A child's teachers, reached from the contact book by class, with their chat and call actions. */
@RunWith(RobolectricTestRunner.class)
public class TeacherListByIdActivityTest {

    @Test
    public void childsTeachersFromServerCanBeCalledAndChatted() throws Exception {
        ApiServer server = AppHost.server();
        AppHost.parentOf("s7");
        // The children have personId 8 and 9; the second child, 9, is the one tapped.
        server.answer("parent/contact/new-children-list", List.of(Map.of("personId", 8, "name", "王小明"), Map.of("personId", 9, "name", "王小红")));
        server.answer("parent/contact/new-teacher-list", List.of(
                Map.of("name", "张丽", "mark", "班主任", "chatId", "t21", "mobile", "13800000021", "isRegister", true),
                Map.of("name", "李强", "mark", "数学", "chatId", "t22", "mobile", "13800000022", "isRegister", true)));
        NewContactChildActivity children = Robolectric.buildActivity(NewContactChildActivity.class).setup().get();
        RecyclerView childList = children.findViewById(R.id.base_recyclerView);
        // getChildAt counts laid-out rows, so the wait lasts until a second row exists with its
        // checkbox bound.
        AppHost.until(() -> childList.getChildCount() > 1 && childList.getChildAt(1).findViewById(R.id.cb_selected) != null);
        childList.getChildAt(1).findViewById(R.id.cb_selected).performClick();

        // The teacher screen is built from the intent the tap started, so it gets the chosen
        // child's extras.
        TeacherListByIdActivity teachers = Robolectric.buildActivity(TeacherListByIdActivity.class,
                shadowOf(children).getNextStartedActivity()).setup().get();
        RecyclerView list = teachers.findViewById(R.id.base_recyclerView);
        AppHost.until(() -> list.getAdapter().getItemCount() == 2);
        assertEquals("9", server.last("parent/contact/new-teacher-list").fields().get("personId"));
        // Before any header is opened, position 1 is 李强.
        assertEquals("李强", ((TextView) AppHost.row(list, 1).findViewById(R.id.class_room_person_name)).getText().toString());

        // a teacher's header opens the row with the call and chat actions under it
        AppHost.row(list, 1).performClick();
        // The call permission is granted before the call tap, so the tap finds it already held.
        shadowOf(teachers.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        // Opening 李强 at position 1 puts his actions at position 2, so the call dials his mobile.
        AppHost.row(list, 2).findViewById(R.id.text_call).performClick();
        Intent call = shadowOf(teachers).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:13800000022", call.getDataString());
        // After the first header is tapped, the actions row sits at position 1 and belongs to 张丽.
        AppHost.row(list, 0).performClick();
        AppHost.row(list, 1).findViewById(R.id.text_send_msg).performClick();
        // The chat intent carries the teacher's chatId, t21, as the targetId query parameter.
        assertEquals("t21", shadowOf(teachers).getNextStartedActivity().getData().getQueryParameter("targetId"));
    }
}
