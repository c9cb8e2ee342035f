/*
 * Opens the teacher detail screen with the rUserId under PersonalDetailActivity.TAG and checks
 * what it shows from teacher-and-child-info. The first test follows three actions in order. The
 * common-contact checkbox posts isGeneral 1 with the mobile. The remarks row starts
 * EditContactActivity holding the current mark, and its toolbar button posts the new mark and
 * finishes with RESULT_OK. The call button dials the mobile. The second test gives no appInfo and
 * expects the teacher list and the send-message row.
 */
package com.company.lepay.ui.activity.info;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.company.lepay.AppHost;
import com.company.lepay.R;
import com.company.lepay.stub.ApiServer;
import com.company.lepay.ui.activity.teacher.EditContactActivity;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A teacher's detail from the server; starring the teacher and changing the remark are sent to it, and a call dials the number. */
@RunWith(RobolectricTestRunner.class)
public class PersonalDetailActivityTest {

    @Test
    public void starAndRemarkChangesReachServer() throws Exception {
        ApiServer server = AppHost.server();
        // appInfo has isGeneral 0, so the checkbox click below is expected to send 1.
        server.answer("parent/contact/teacher-and-child-info", new Gson().fromJson("{\"appInfo\":{\"realName\":\"张丽\","
                + "\"isAppUser\":true,\"isGeneral\":0,\"mark\":\"张老师\",\"mobile\":\"13800000001\"},"
                + "\"teacher\":[{\"isAppUser\":true,\"jobName\":\"班主任\",\"schoolName\":\"一小\"}]}", Object.class));
        // Both edit endpoints answer null, and only the requests they receive are checked.
        server.answer("parent/contact/edit-contact-general", null);
        server.answer("parent/contact/edit-contact-mark", null);
        PersonalDetailActivity detail = Robolectric.buildActivity(PersonalDetailActivity.class,
                new Intent().putExtra(PersonalDetailActivity.TAG, "r5")).setup().get();
        TextView remark = detail.findViewById(R.id.tv_remarks_name);
        // The remark showing means the detail answer has been applied, so later reads see loaded
        // data.
        AppHost.until(() -> "张老师".equals(remark.getText().toString()));
        assertEquals("r5", server.last("parent/contact/teacher-and-child-info").fields().get("rUserId"));
        assertEquals("张丽", ((TextView) detail.findViewById(R.id.tv_user_name)).getText().toString());

        detail.findViewById(R.id.cb_common_contact).performClick();
        AppHost.until(() -> server.last("parent/contact/edit-contact-general") != null);
        // The mobile from appInfo identifies the contact in each edit request.
        assertEquals("13800000001", server.last("parent/contact/edit-contact-general").fields().get("mobile"));
        assertEquals("1", server.last("parent/contact/edit-contact-general").fields().get("isGeneral"));

        detail.findViewById(R.id.layout_remarks).performClick();
        // The editor is built from the very intent the detail screen started, so it receives the
        // current mark.
        Intent edit = shadowOf(detail).getNextStartedActivity();
        EditContactActivity editing = Robolectric.buildActivity(EditContactActivity.class, edit).setup().get();
        EditText mark = editing.findViewById(R.id.edit_remark);
        assertEquals("张老师", mark.getText().toString());
        // Child 2 of the toolbar is the button that saves the new mark.
        mark.setText("班主任张老师");
        ((ViewGroup) editing.findViewById(R.id.base_toolbar)).getChildAt(2).performClick();
        AppHost.until(editing::isFinishing);
        assertEquals("13800000001", server.last("parent/contact/edit-contact-mark").fields().get("mobile"));
        assertEquals("班主任张老师", server.last("parent/contact/edit-contact-mark").fields().get("mark"));
        // The editor finishes with RESULT_OK after the mark request has been sent.
        assertEquals(Activity.RESULT_OK, shadowOf(editing).getResultCode());

        long later = System.currentTimeMillis() + 1000; // a second tap sooner is dropped
        AppHost.until(() -> System.currentTimeMillis() > later);
        // CALL_PHONE is granted before the tap, and the started intent is expected to carry tel:
        // and the mobile.
        shadowOf(detail.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        detail.findViewById(R.id.text_call).performClick();
        assertEquals("tel:13800000001", shadowOf(detail).getNextStartedActivity().getDataString());
    }

    @Test
    public void teachersWithoutTheUsersOwnInfoShowForAMessage() throws Exception {
        ApiServer server = AppHost.server();
        // This answer has no appInfo, only one teacher entry.
        server.answer("parent/contact/teacher-and-child-info", new Gson().fromJson(
                "{\"teacher\":[{\"isAppUser\":true,\"jobName\":\"班主任\",\"schoolName\":\"一小\"}]}", Object.class));
        PersonalDetailActivity detail = Robolectric.buildActivity(PersonalDetailActivity.class,
                new Intent().putExtra(PersonalDetailActivity.TAG, "r6")).setup().get();
        RecyclerView list = detail.findViewById(R.id.recycler_view);
        // The list shows that single teacher.
        AppHost.until(() -> list.getAdapter().getItemCount() == 1);
        // With only teacher data loaded, the send-message row is visible.
        assertEquals(View.VISIBLE, detail.findViewById(R.id.layout_sendMessage).getVisibility());
    }
}
