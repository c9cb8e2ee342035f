/*
 * Checks the questionnaire list screen against one canned reply of three rows. The request must
 * carry the selected child's id as personId. The row info shows "已填写" when hasAnswer is true and
 * "N个问题" from count when it is not. Clicking an ended row (hasEnd) only shows a toast and starts
 * no activity.
 */
package com.company.lepay.ui.activity.questionnaire;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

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
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;

/** The questionnaire list: answered ones marked, open ones counted, an ended one not opened. */
@RunWith(RobolectricTestRunner.class)
public class questionnaireMainActivityTest {

    /**
     * Reads the info label of the row at the given index; the list must be laid out so that the
     * row is an attached child.
     */
    private static String info(RecyclerView list, int row) {
        return ((TextView) list.getChildAt(row).findViewById(R.id.questionnairemain_item_info)).getText().toString();
    }

    @Test
    public void listsQuestionnairesAndKeepsEndedOnesClosed() throws Exception {
        ApiServer server = AppHost.server();
        AppHost.parentOf("s7");
        // The rows are answered (8), open with three questions (9) and ended (10), and leave every
        // other flag unset.
        server.answer("parent/questionnaires/list", List.of(Map.of("questionnairesId", 8, "title", "午餐调查", "hasAnswer", true),
                Map.of("questionnairesId", 9, "title", "家长问卷", "count", 3), Map.of("questionnairesId", 10, "title", "旧问卷", "hasEnd", true)));
        questionnaireMainActivity main = Robolectric.buildActivity(questionnaireMainActivity.class).setup().get();
        RecyclerView list = main.findViewById(R.id.base_recyclerView);
        // Waits for all three rows, then gives the list a fixed size and lays it out so each of
        // them is attached as a child.
        AppHost.until(() -> ((BaseRecyclerAdapter<?>) list.getAdapter()).getDataCount() == 3);
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 4000);
        // "s7" comes from parentOf("s7") above, so the list request is made for the child that was
        // set there.
        assertEquals("s7", server.last("parent/questionnaires/list").fields().get("personId"));
        assertEquals(List.of("已填写", "3个问题"), List.of(info(list, 0), info(list, 1)));

        list.getChildAt(2).performClick();
        assertEquals("该调查问卷已过截止时间", ShadowToast.getTextOfLatestToast());
        // No intent was started for the ended questionnaire, so getNextStartedActivity returns
        // null.
        assertNull(shadowOf(main).getNextStartedActivity());
    }
}
