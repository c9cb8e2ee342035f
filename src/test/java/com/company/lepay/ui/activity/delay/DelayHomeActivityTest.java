/*
 * Checks the delay-service home. The course answer fills a timetable of two sections with seven
 * days each and sets the week label; the add button starts ChooseDelayCourseH5Activity on the
 * elective-delay-service list page. The pager's second page lists the day's hand-over records,
 * requested with a date field.
 */
package com.company.lepay.ui.activity.delay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.company.lepay.AppHost;
import com.company.lepay.R;
import com.company.lepay.stub.ApiServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** The delay service: its week of courses, choosing a course on the web page, and the day's hand-over records. */
@RunWith(RobolectricTestRunner.class)
public class DelayHomeActivityTest {

    @Test
    public void showsCoursesAndHandOvers() throws Exception {
        ApiServer server = AppHost.server();
        AppHost.parentOf("s7");
        // Each course is named by its section and day, so a cell's text tells which row and column
        // it came from.
        List<Object> sections = new ArrayList<>();
        for (String section : new String[]{"第一节", "第二节"}) {
            List<Object> days = new ArrayList<>();
            for (int day = 1; day <= 7; day++) {
                days.add(Map.of("subjectName", section + "围棋" + day));
            }
            sections.add(Map.of("sectionName", section, "time", "16:30", "schedule", days));
        }
        // currentWeek 5 becomes the label 第5周.
        server.answer("parent/delay-service/course-list", Map.of("currentWeek", 5, "totalWeek", 18, "date", "2024-03-11", "list", sections));
        server.answer("parent/delay-service/receive-list", List.of(Map.of("title", "奶奶已接走", "time", "17:05"), Map.of("title", "已离校", "time", "17:10")));
        DelayHomeActivity activity = Robolectric.buildActivity(DelayHomeActivity.class).setup().get();

        // The timetable rows sit two containers below the scrollable panel.
        ViewGroup rows = (ViewGroup) ((ViewGroup) ((ViewGroup) activity.findViewById(R.id.scrollable_panel)).getChildAt(0)).getChildAt(0);
        // Three children for two sections, so one row comes before the section rows.
        AppHost.until(() -> rows.getChildCount() == 3);
        assertEquals("第5周", ((TextView) activity.findViewById(R.id.tv_date_week)).getText().toString());
        // Row 2 is the second section and cell 3 its third day, 第二节围棋3, so cell 0 is not a day.
        assertEquals("第二节围棋3", ((TextView) ((ViewGroup) rows.getChildAt(2)).getChildAt(3).findViewById(R.id.tv_course)).getText().toString());
        activity.findViewById(R.id.pe_points_add).performClick();
        ChooseDelayCourseH5Activity choose = Robolectric.buildActivity(ChooseDelayCourseH5Activity.class,
                shadowOf(activity).getNextStartedActivity()).setup().get();
        assertTrue(shadowOf(choose.webView).getLastLoadedUrl().endsWith("elective-delay-service/index.html#/list"));

        ((ViewPager) activity.findViewById(R.id.viewPager)).setCurrentItem(1);
        RecyclerView handOvers = activity.findViewById(R.id.recycler_view);
        AppHost.until(() -> handOvers.getAdapter().getItemCount() == 2);
        // Lays the list out at 720 by 4000 so child 1 is bound to the second record, 已离校.
        handOvers.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        handOvers.layout(0, 0, 720, 4000);
        assertEquals("已离校", ((TextView) handOvers.getChildAt(1).findViewById(R.id.transfer_title)).getText().toString());
        // The date is checked only by shape, a four-digit year then a one- or two-digit month and
        // day, since no date is primed for this request.
        assertTrue(server.last("parent/delay-service/receive-list").fields().get("date").toString().matches("\\d{4}-\\d{1,2}-\\d{1,2}"));
    }
}
