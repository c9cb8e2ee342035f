/*
 * Loads a refused sick leave by its id and checks the refusal reason, the day count and the doctor
 * choice it shows. The edit button must pass the loaded record on as the leaveItem extra. The
 * detail endpoint is then switched to fail before a confirmed delete. The screen reloads after
 * deleting, so the failure toast proves that reload happened, and the screen then finishes.
 */
package com.company.lepay.ui.activity.leave;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.company.lepay.AppHost;
import com.company.lepay.R;
import com.company.lepay.model.entity.LeaveDetail;
import com.company.lepay.stub.ApiServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;

/** A refused sick leave's detail, handed to the editor, then deleted. */
@RunWith(RobolectricTestRunner.class)
public class LeaveDetailActivityTest {

    @Test
    public void showsEditsAndDeletes() throws Exception {
        ApiServer server = AppHost.server();
        AppHost.parentOf("s7");
        // The record has status 4 with a refusal reason, is editable and is an illness with a
        // doctor visit, so the refusal line, the sick-leave block and both action buttons apply.
        server.answer("parent/student-leave/detail", Map.of("id", 12, "days", 1.5, "reason", "发烧", "status", 4, "refuseReason", "缺少病历",
                "canEdit", true, "isIll", 1, "diseaseSymptom", "发热", "isSeeDoctor", true, "pic", List.of(Map.of("url", "p/1.png"), Map.of("url", "p/2.png"))));
        server.answer("parent/student-leave/delete", Map.of());
        ActivityController<LeaveDetailActivity> activityScreen = Robolectric.buildActivity(LeaveDetailActivity.class, new Intent().putExtra("detailId", 12)).setup();
        LeaveDetailActivity activity = activityScreen.get();

        TextView refuse = activity.findViewById(R.id.tv_refuse);
        // The detail arrives asynchronously, so the test waits for the refusal text before reading
        // the other fields.
        AppHost.until(() -> refuse.getText().length() > 0);
        assertEquals("拒绝理由：缺少病历", refuse.getText().toString());
        // A days value of 1.5 is shown as given, without rounding.
        assertEquals("1.5", ((TextView) activity.findViewById(R.id.tv_day)).getText().toString());
        assertTrue(((RadioButton) ((RadioGroup) activity.findViewById(R.id.leave_sickleave_diagnosis_group)).getChildAt(0)).isChecked());
        // The int extra 12 is sent as the string recordId "12".
        assertEquals("12", server.last("parent/student-leave/detail").fields().get("recordId"));

        activity.findViewById(R.id.btn_confirm_limit).performClick();
        // The edit Intent carries the loaded record as a Parcelable, and its reason survives the
        // round trip.
        assertEquals("发烧", ((LeaveDetail) shadowOf(activity).getNextStartedActivity().getParcelableExtra("leaveItem")).getReason());

        AppHost.until(() -> true);
        // From here on the detail endpoint returns 404, so only the reload after deleting can
        // produce the load-failure toast.
        server.fail("parent/student-leave/detail", 404, "记录不存在");
        activity.findViewById(R.id.btn_cancel_limit).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // the screen hears its own change message and reloads, finding the record gone
        AppHost.until(() -> ShadowToast.showedToast("获取请假信息失败"));
        assertTrue(activity.isFinishing());
        assertTrue(ShadowToast.showedToast("删除成功"));
        // The delete request names the same record id the screen was opened with.
        assertEquals("12", server.last("parent/student-leave/delete").fields().get("recordId"));
        activityScreen.destroy(); // leaving the screen ends its event subscription
    }
}
