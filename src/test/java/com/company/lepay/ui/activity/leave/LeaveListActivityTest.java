/*
 * Checks the leave list against a stubbed list of two requests for the logged-in parent's child in
 * school 9. The list is laid out by hand so its rows exist. The first row, which can be recalled,
 * is recalled through a confirm dialog. The second row is deleted through its popup menu and a
 * confirm dialog. Each action's request must name the right record.
 */
package com.company.lepay.ui.activity.leave;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.company.lepay.AppHost;
import com.company.lepay.R;
import com.company.lepay.model.entity.Student;
import com.company.lepay.model.entity.User;
import com.company.lepay.session.UserSession;
import com.company.lepay.stub.ApiServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;

/** The leave list: requests shown as the server gives them, one recalled and one deleted. */
@RunWith(RobolectricTestRunner.class)
public class LeaveListActivityTest {

    @Test
    public void requestsShowAndAreRecalledAndDeleted() throws Exception {
        ApiServer server = AppHost.server();
        Student child = new Student();
        child.setId("s7");
        // The school id 9 is the schoolId the list request sends.
        child.setSchoolId("9");
        User user = new User();
        user.setList(List.of(child));
        UserSession.getInstance(RuntimeEnvironment.getApplication()).login(user);
        // Setting relationEntry to false is primed alongside the list before the screen is built.
        server.answer("parent/student-leave/relation-entry", Map.of("relationEntry", false));
        server.answer("parent/student-leave/list", List.of(
                Map.of("recordId", 11, "typeName", "事假", "studentName", "小明", "reason", "家中有事", "canRecall", true),
                Map.of("recordId", 12, "typeName", "病假", "studentName", "小明", "reason", "发烧", "canEdit", true)));
        server.answer("parent/student-leave/recall", Map.of());
        server.answer("parent/student-leave/delete", Map.of());
        LeaveListActivity activity = Robolectric.buildActivity(LeaveListActivity.class).setup().get();

        RecyclerView list = activity.findViewById(R.id.recycler_view);
        // The adapter reports three items for the two records, so the wait is on three.
        AppHost.until(() -> list.getAdapter().getItemCount() == 3);
        // the placeholder layout leaves the list no room: give it a screen's worth
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 4000);
        // Child 1 is the second record, whose type name is shown in square brackets.
        assertEquals("[病假]", ((TextView) list.getChildAt(1).findViewById(R.id.tv_type)).getText().toString());
        assertEquals("9", server.last("parent/student-leave/list").fields().get("schoolId"));

        // A long press on the recallable row goes straight to a confirm dialog, with no menu.
        list.getChildAt(0).findViewById(R.id.slide_layout).performLongClick();
        AlertDialog recall = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("确认撤回", ((TextView) recall.findViewById(android.R.id.message)).getText().toString());
        recall.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppHost.until(() -> ShadowToast.showedToast("撤回成功"));
        assertEquals("11", server.last("parent/student-leave/recall").fields().get("recordId"));

        // The recall refreshes the list, so the rows are measured and laid out again before child
        // 1 is used.
        ShadowLooper.idleMainLooper();
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 4000);
        list.getChildAt(1).findViewById(R.id.slide_layout).performLongClick();
        // A long press on the editable row opens a popup window, and its delete entry leads to the
        // confirm dialog.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.tv_delete).performClick();
        AlertDialog delete = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("确认删除", ((TextView) delete.findViewById(android.R.id.message)).getText().toString());
        delete.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppHost.until(() -> ShadowToast.showedToast("删除成功"));
        assertEquals("12", server.last("parent/student-leave/delete").fields().get("recordId"));
        // The delete sends the record id along with the child's id from the session.
        assertEquals("s7", server.last("parent/student-leave/delete").fields().get("personId"));
    }
}
