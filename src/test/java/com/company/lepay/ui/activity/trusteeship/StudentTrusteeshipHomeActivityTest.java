/*
 * Covers the two views of the care home screen. The first lists programmes on offer, where the
 * sign-up control enrols, or for an already enrolled programme cancels after confirmation. The
 * second is the personal enrolments tab, filtered by status through a choose dialog opened from
 * the toolbar. Each action is checked by the field values of the last matching request and by what
 * the list shows after it reloads.
 */
package com.company.lepay.ui.activity.trusteeship;

import static org.junit.Assert.assertEquals;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.company.lepay.AppHost;
import com.company.lepay.R;
import com.company.lepay.stub.ApiServer;
import com.company.lepay.ui.widget.FamiliarToolbar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;

/** After-school care: the programmes on offer, enrolling in one and cancelling another. */
@RunWith(RobolectricTestRunner.class)
public class StudentTrusteeshipHomeActivityTest {

    @Test
    public void enrolsInOneProgrammeAndCancelsAnother() throws Exception {
        ApiServer server = AppHost.server();
        AppHost.parentOf("s7");
        // Programme 5 has enrolStatus 0 and programme 6 has enrolStatus 1; this decides what the
        // sign-up control does on each row.
        server.answer("parent/trust/school-list", List.of(
                Map.of("id", 5, "status", 1, "enrolStatus", 0, "teacherName", "李老师"),
                Map.of("id", 6, "status", 1, "enrolStatus", 1, "teacherName", "张老师")));
        // The reply has money 0, and the test expects only the success toast, with no payment
        // page.
        server.answer("parent/trust/enrol", Map.of("orderNo", "T1", "money", 0));
        server.answer("parent/trust/enrol-cancel", Map.of());
        StudentTrusteeshipHomeActivity activity = Robolectric.buildActivity(StudentTrusteeshipHomeActivity.class,
                new Intent().putExtra("title", "学生托管")).setup().get();

        RecyclerView list = activity.findViewById(R.id.base_recyclerView);
        AppHost.until(() -> list.getAdapter().getItemCount() >= 2);
        // the placeholder layout leaves the list no room: give it a screen's worth
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 4000);
        // Row 1 shows programme 6's teacher after the "托管老师: " prefix.
        assertEquals("托管老师: 张老师", ((TextView) list.getChildAt(1).findViewById(R.id.trusteeship_teacher)).getText().toString());

        // Sign-up on programme 5 enrols directly, with no dialog.
        list.getChildAt(0).findViewById(R.id.trusteeship_signup).performClick();
        AppHost.until(() -> ShadowToast.showedToast("报名成功"));
        assertEquals("5", server.last("parent/trust/enrol").fields().get("trustId"));
        assertEquals("s7", server.last("parent/trust/enrol").fields().get("personId"));

        // Runs the work posted after enrolling so the list settles, then lays the list out again,
        // since its rows may have been rebuilt.
        ShadowLooper.idleMainLooper();
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 4000);
        // On the enrolled programme 6, the same control asks to cancel instead.
        list.getChildAt(1).findViewById(R.id.trusteeship_signup).performClick();
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("取消后费用将原路退回,确定取消?", ((TextView) confirm.findViewById(android.R.id.message)).getText().toString());
        // Confirming sends enrol-cancel for programme 6.
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppHost.until(() -> ShadowToast.showedToast("取消报名成功"));
        assertEquals("6", server.last("parent/trust/enrol-cancel").fields().get("trustId"));
    }

    @Test
    public void myEnrolmentsTabListsThemAndFiltersByStatus() throws Exception {
        ApiServer server = AppHost.server();
        AppHost.parentOf("s7");
        server.answer("parent/trust/school-list", List.of(Map.of("id", 5, "status", 1, "enrolStatus", 0, "teacherName", "李老师")));
        server.answer("parent/trust/personal-enrol-list", List.of(
                Map.of("id", 8, "status", 2, "enrolStatus", 1, "teacherName", "王老师"),
                Map.of("id", 9, "status", 2, "enrolStatus", 2, "teacherName", "赵老师")));
        StudentTrusteeshipHomeActivity activity = Robolectric.buildActivity(StudentTrusteeshipHomeActivity.class,
                new Intent().putExtra("title", "学生托管")).setup().get();
        RecyclerView list = activity.findViewById(R.id.base_recyclerView);
        // The tab open at start shows the school-list reply.
        AppHost.until(() -> teacher(list, 0).equals("托管老师: 李老师"));

        // This button switches to the personal enrolments tab, which is requested with status "0".
        activity.findViewById(R.id.studenttrusteeship_singoutbutton).performClick();
        AppHost.until(() -> teacher(list, 1).equals("托管老师: 赵老师"));
        assertEquals("托管老师: 王老师", teacher(list, 0));
        assertEquals("0", server.last("parent/trust/personal-enrol-list").fields().get("status"));

        TextView choose = ((FamiliarToolbar) activity.findViewById(R.id.base_toolbar)).getTvTitleRight();
        // The filter control is visible on this tab.
        assertEquals(View.VISIBLE, choose.getVisibility());
        choose.performClick();
        // Lets the dialog's list fill its rows before they are read.
        ShadowLooper.idleMainLooper();
        ListView filters = ShadowDialog.getLatestDialog().findViewById(R.id.common_choose_dialog_list);
        assertEquals(List.of("全部", "已报名", "已取消"), List.of(filter(filters, 0), filter(filters, 1), filter(filters, 2)));
        // The reply for the filtered request is set before the choice is made.
        server.answer("parent/trust/personal-enrol-list", List.of(Map.of("id", 9, "status", 2, "enrolStatus", 2, "teacherName", "赵老师")));
        // Choosing position 2, "已取消", requests status "2".
        filters.performItemClick(filters.getChildAt(2), 2, 2);
        // One record is left, so position 1 reads empty and row 0 shows 赵老师.
        AppHost.until(() -> teacher(list, 1).isEmpty() && teacher(list, 0).equals("托管老师: 赵老师"));
        assertEquals("2", server.last("parent/trust/personal-enrol-list").fields().get("status"));
    }

    private static String teacher(RecyclerView list, int position) {
        // A position is read only when the adapter holds at least one more item after it. Two
        // records give a count of 3, so position 1 is read; one record gives 2, so position 1
        // returns "". This is how the waits tell two records from one.
        if (list.getAdapter().getItemCount() <= position + 1) return "";
        return ((TextView) AppHost.row(list, position).findViewById(R.id.trusteeship_teacher)).getText().toString();
    }

    /**
     * Reads a choice's label from its radio button in the dialog list.
     */
    private static String filter(ListView filters, int position) {
        return ((TextView) filters.getChildAt(position).findViewById(R.id.commonchoosedialog_item_radiobutton)).getText().toString();
    }
}
