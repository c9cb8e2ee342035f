/*
 * Checks the after-school release board and its link to the detention records. The leave answer's
 * remark and status fill the board. The check button starts the list screen, which is then built
 * from the started intent and loads its first page from the list answer. Both answers are
 * registered before any screen is built.
 */
package com.company.lepay.ui.activity.detention;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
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

/** The after-school release board, and the detention records its check button opens. */
@RunWith(RobolectricTestRunner.class)
public class DetentionBoardActivityTest {

    @Test
    public void boardShowsReleaseAndOpensDetentionRecords() throws Exception {
        ApiServer server = AppHost.server();
        AppHost.parentOf("s7");
        server.answer("parent/detention/leave", Map.of("remark", "留校辅导", "status", 1, "hasDetention", true));
        server.answer("parent/detention/list", List.of(Map.of("title", "数学辅导", "time", "16:30", "status", 1),
                Map.of("title", "作文辅导", "time", "17:00", "status", 0, "endTime", "17:40")));
        DetentionBoardActivity board = Robolectric.buildActivity(DetentionBoardActivity.class).setup().get();
        AppHost.until(() -> "留校辅导".contentEquals(board.tvRemark.getText()));
        // Status 1 in the leave answer is what the class-over mark is shown for.
        assertEquals(View.VISIBLE, board.ivClassOver.getVisibility());
        // The leave request is sent for the current child, s7.
        assertEquals("s7", server.last("parent/detention/leave").fields().get("personId"));

        board.btnCheck.performClick();
        Intent next = shadowOf(board).getNextStartedActivity();
        assertEquals(DetentionListActivity.class.getName(), next.getComponent().getClassName());
        DetentionListActivity records = Robolectric.buildActivity(DetentionListActivity.class, next).setup().get();
        RecyclerView list = records.recyclerView;
        // Two records give three adapter items. Row 1 holds the second record, so the extra item
        // sits after the records.
        AppHost.until(() -> list.getAdapter().getItemCount() == 3);
        View row = AppHost.row(list, 1);
        assertEquals("作文辅导", ((TextView) row.findViewById(R.id.tv_title)).getText().toString());
        // The second record is the one with an endTime, and it is shown as given.
        assertEquals("17:40", ((TextView) row.findViewById(R.id.tv_end_time)).getText().toString());
        // The page is sent as a string, and the first load asks for page 1.
        assertEquals("1", server.last("parent/detention/list").fields().get("page"));
    }
}
