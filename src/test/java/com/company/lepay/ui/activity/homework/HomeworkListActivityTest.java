/*
 * Checks the homework list and its filter panel. The list answer fills the rows. A keyword and a
 * start and end date are then entered in the panel's popup, and the confirm button sends a new
 * list request with them. Each date field is tapped before its date is set through the activity's
 * date callback.
 */
package com.company.lepay.ui.activity.homework;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.company.lepay.AppHost;
import com.company.lepay.R;
import com.company.lepay.stub.ApiServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Map;

/** Homework: the list, filtered by keyword and dates from the filter panel. */
@RunWith(RobolectricTestRunner.class)
public class HomeworkListActivityTest {

    @Test
    public void listShowsAndIsFilteredByKeywordAndDates() throws Exception {
        ApiServer server = AppHost.server();
        AppHost.parentOf("s7");
        server.answer("parent/homework/list", List.of(Map.of("id", 1, "subjectName", "语文", "createTime", 1710000000, "week", "周六"),
                Map.of("id", 2, "subjectName", "数学", "createTime", 1710000000, "week", "周六")));
        HomeworkListActivity activity = Robolectric.buildActivity(HomeworkListActivity.class).setup().get();

        RecyclerView list = activity.findViewById(R.id.recycler_view);
        // Two homeworks give three items. Row 1 is the second homework, so the extra item comes
        // after them.
        AppHost.until(() -> list.getAdapter().getItemCount() == 3);
        View row = AppHost.row(list, 1);
        // The subject name is shown with 作业 appended.
        assertEquals("数学作业", ((TextView) row.findViewById(R.id.tv_subject)).getText().toString());

        View filter = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        ((EditText) filter.findViewById(R.id.edit_search)).setText("古诗");
        SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd");
        filter.findViewById(R.id.tv_start_time).performClick();
        // The start date is given one hour past midnight, yet the request carries that day's
        // midnight. The screen therefore drops the time of day from the start date.
        activity.onDateSet(null, day.parse("2024-03-01").getTime() + 3_600_000);
        Thread.sleep(5); // a person's second tap comes a few ms later, inside the screen's one-second guard
        filter.findViewById(R.id.tv_end_time).performClick();
        activity.onDateSet(null, day.parse("2024-03-31").getTime());
        filter.findViewById(R.id.leave_filter_ok).performClick();

        AppHost.until(() -> "古诗".equals(server.last("parent/homework/list").fields().get("search")));
        Map<String, Object> sent = server.last("parent/homework/list").fields();
        // Times are sent in seconds, as strings: the day's milliseconds divided by 1000.
        assertEquals(String.valueOf(day.parse("2024-03-01").getTime() / 1000), sent.get("beginTime"));
        assertEquals(String.valueOf(day.parse("2024-03-31").getTime() / 1000), sent.get("endTime"));
        assertEquals("s7", sent.get("personId"));
    }
}
