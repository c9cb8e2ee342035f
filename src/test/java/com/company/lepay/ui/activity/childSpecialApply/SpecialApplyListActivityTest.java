/*
 * Drives the parent's special-application flow against the stub ApiServer: the list of sent
 * applications, one application's answers, and its approval progress. Each screen is built by
 * Robolectric from the Intent the previous screen started, so the three activities must be created
 * in this order, and each click must come before the getNextStartedActivity call that reads it.
 * All three answers are primed before the first activity starts, because each screen asks for its
 * data during setup. The helper shown waits for a list's data and lays the list out so its rows
 * exist as child views.
 */
package com.company.lepay.ui.activity.childSpecialApply;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.company.lepay.AppHost;
import com.company.lepay.R;
import com.company.lepay.base.BaseRecyclerAdapter;
import com.company.lepay.stub.ApiServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.Map;

/** My applications: one sent application opens, and its approval progress shows the steps. */
@RunWith(RobolectricTestRunner.class)
public class SpecialApplyListActivityTest {

    /**
     * Waits until the list's BaseRecyclerAdapter holds exactly count data items, then measures and
     * lays the list out at 720 by 4000 pixels so that getChildAt can reach bound rows.
     * getDataCount counts data items only: the answers and steps lists below have their data rows
     * starting at child 1, so one child comes before them.
     */
    private static RecyclerView shown(Activity activity, int id, int count) throws InterruptedException {
        RecyclerView list = activity.findViewById(id);
        AppHost.until(() -> list.getAdapter() != null && ((BaseRecyclerAdapter<?>) list.getAdapter()).getDataCount() == count);
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 4000);
        return list;
    }

    /**
     * Reads the text of a TextView inside a row; the cast fails if the id names a view of another
     * type.
     */
    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void myApplicationShowsItsApprovalSteps() throws Exception {
        ApiServer server = AppHost.server();
        AppHost.parentOf("s7");
        // Answers are keyed by request path; the single application has id 88, which the later
        // detail and process requests must send back as applyId.
        server.answer("parent/special-matters/apply-list", List.of(Map.of("id", 88, "title", "走读申请", "applyTime", "2024-03-01",
                "applyPerson", "小明", "applyPersonClass", "三年级一班", "status", 1)));
        server.answer("parent/special-matters/apply-detail", Map.of("id", 88, "title", "走读申请", "status", 1, "questionList", List.of(
                Map.of("id", 41, "title", "接送人", "type", 1, "isMust", 1, "answers", "爷爷"))));
        // Record 0 has actType 0, the starter's step, and record 1 has actType 1 with result 1, an
        // approval; the step titles asserted below come from these.
        server.answer("parent/special-matters/process", Map.of("title", "走读申请", "applyTime", "2024-03-01", "applyPerson", "小明",
                "applyPersonClass", "三年级一班", "processRecords", List.of(Map.of("actType", 0, "dealerName", "小明家长", "time", "03-01 08:00", "imgs", List.of()),
                        Map.of("actType", 1, "dealerName", "李老师", "result", 1, "reason", "同意", "time", "03-01 09:00", "imgs", List.of()))));
        SpecialApplyListActivity mine = Robolectric.buildActivity(SpecialApplyListActivity.class).setup().get();
        RecyclerView applications = shown(mine, R.id.base_recyclerView, 1);
        assertEquals("申请人： 小明 ~ 三年级一班", text(applications.getChildAt(0), R.id.special_apply_person_name));
        applications.getChildAt(0).performClick();
        AppHost.until(() -> true);

        ChildSpecialAddDetailActivity application = Robolectric.buildActivity(ChildSpecialAddDetailActivity.class,
                shadowOf(mine).getNextStartedActivity()).setup().get();
        RecyclerView answers = shown(application, R.id.generaloaadd_detailactivity_list, 1);
        // The detail request's fields arrive as text, so the tapped application's id is compared
        // as the string 88.
        assertEquals("88", server.last("parent/special-matters/apply-detail").fields().get("applyId"));
        // Child 1 is the one question's row, showing its answer 爷爷 in the edit field.
        assertEquals("爷爷", text(answers.getChildAt(1), R.id.questionnaire_detail_edittext_edittext));
        // Clicking generaloaadd_leftsubmit starts the approval-progress screen, whose Intent is
        // read next from this activity.
        application.findViewById(R.id.generaloaadd_leftsubmit).performClick();
        AppHost.until(() -> true);

        Intent progress = shadowOf(application).getNextStartedActivity();
        ChildSpecialApprovalDeatilActivity approval = Robolectric.buildActivity(ChildSpecialApprovalDeatilActivity.class, progress).setup().get();
        RecyclerView steps = shown(approval, R.id.generaloaapprovaldeatil_applylist, 2);
        assertEquals("88", server.last("parent/special-matters/process").fields().get("applyId"));
        // Child 1 is the first record, its dealer name followed by 发起申请 for actType 0; child 2
        // shows 李老师 with 已通过 for result 1.
        assertEquals("小明家长 发起申请", text(steps.getChildAt(1), R.id.gemeraloa_approvadetail_item_title));
        assertEquals("李老师 已通过", text(steps.getChildAt(2), R.id.gemeraloa_approvadetail_item_title));
        AppHost.until(() -> true);
    }
}
